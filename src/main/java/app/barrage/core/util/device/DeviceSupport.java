package app.barrage.core.util.device;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether this device can pay for a bound goods: its pay app (WeChat) is installed.
 */
public final class DeviceSupport {
    public static final DeviceSupport INSTANCE = new DeviceSupport();
    public static final String PAY_PACKAGE = "com.tencent.mm";

    public final boolean isSupported(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
