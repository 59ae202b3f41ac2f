package sdk.analytics.core.util;

import app.analytics.util.Prefs;

/** The analytics' one-time flags, kept on the device. */
public final class AnalyticsFlagPrefs {

    private AnalyticsFlagPrefs() {
    }

    public static boolean getFlag(String key, boolean defValue) {
        return Prefs.getBoolean(key, defValue);
    }

    public static void setFlag(String key, boolean value) {
        Prefs.putBoolean(key, value);
    }
}
