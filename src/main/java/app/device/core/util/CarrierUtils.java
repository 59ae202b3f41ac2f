package app.device.core.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/** The device's mobile carrier: its name and its code. */
public final class CarrierUtils {

    private CarrierUtils() {
    }

    /** The SIM's operator name, "" when there is none. */
    public static String queryCarrier(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = manager.getSimOperatorName();
        return name == null ? "" : name;
    }

    /** The SIM operator's MCC+MNC code, "" when there is none. */
    public static String getCarrierCode(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String code = manager.getSimOperator();
        return code == null ? "" : code;
    }
}
