package core.device.common.state;

import android.content.Context;
import android.telephony.TelephonyManager;

/** The device's mobile carrier by its code. */
public final class AppStateUtil {

    private AppStateUtil() {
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
