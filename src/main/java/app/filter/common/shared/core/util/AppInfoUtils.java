package app.filter.common.shared.core.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app that go into event values.
 */
public final class AppInfoUtils {
    private AppInfoUtils() {
    }

    /** The app's version code, or 0 when the package manager does not know it. */
    public static long getInfoCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }
}
