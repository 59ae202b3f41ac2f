package app.core.config;

import android.content.Context;

import app.base.common.StringDecoder;

/**
 * InstallTimeRecorder
 *
 * Stores the time of the first call in SharedPreferences.
 */
public class InstallTimeRecorder {

    static {
        StringDecoder.decode("Mh5YJwYzD1Q6GQQpVjsLCA0=");
    }

    /**
     * Record the current time if no time is stored yet.
     *
     * @param context Application context
     * @param stdBase not used
     */
    public static void recordInstallTime(Context context,
                                         CoreConfig stdBase) {
        // A stored 0 counts as unset, so the time is written only on the first call.
        long installTime = SharedPrefs.getLong(context, StringDecoder.decode("ERhcMzIPD04gHgQYZjwDCB5mIQQMDw=="), 0);
        if (installTime == 0) {
            SharedPrefs.putLong(context, StringDecoder.decode("ERhcMzIPD04gHgQYZjwDCB5mIQQMDw=="), System.currentTimeMillis());
        }
    }
}
