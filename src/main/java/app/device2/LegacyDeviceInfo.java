package app.device2;

import android.content.Context;
import android.telephony.TelephonyManager;

/** The device's country as its SIM names it. */
public final class LegacyDeviceInfo {

    private LegacyDeviceInfo() {
    }

    /** The SIM's country code (ISO 3166-1), "" when there is none. */
    public static String queryCountryCode(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = manager.getSimCountryIso();
        return iso == null ? "" : iso;
    }
}
