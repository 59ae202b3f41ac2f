package app.device.core.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/** The device's mobile carrier: its name and its code. */
public final class AppStateUtil {

    private AppStateUtil() {
    }

    /** The SIM's operator name, "" when there is none. */
    public static String queryCarrier(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String name = manager == null ? null : manager.getSimOperatorName();
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    /** The SIM operator's MCC+MNC code, "" when there is none. */
    public static String getCarrierCode(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String code = manager == null ? null : manager.getSimOperator();
            return code == null ? "" : code;
        } catch (Exception e) {
            return "";
        }
    }
}
