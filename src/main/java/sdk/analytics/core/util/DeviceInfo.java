package sdk.analytics.core.util;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import app.device.CoreSdk;
import lib.core.ui.data.NetworkUtils;

/** The device facts the events carry. */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    /** The mobile country code of the network, or "". */
    public static String getRegion(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String operator = manager == null ? null : manager.getNetworkOperator();
            return operator != null && operator.length() >= 3 ? operator.substring(0, 3) : "";
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDeviceId() {
        Context context = CoreSdk.getContext();
        return context == null ? "" : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
