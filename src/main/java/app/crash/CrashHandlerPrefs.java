package app.crash;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The crash handler's preferences: the last crash's time, the quick-crash counts, the version and first run the reports are sent for. */
public final class CrashHandlerPrefs {
    public static final String PREFS = "crash_handler";
    /** The key the handler reads the last crash's time by (hidden). */
    public static final String KEY_LAST_CRASH = app.base.common.StringDecoder.decode("");
    public static final String KEY_VERSION = "version";
    public static final String KEY_FIRST_RUN = "first_run";

    private CrashHandlerPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    /** These two commit: after a crash in a loop the handler kills the process at once, before an apply() would reach the file. */
    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).commit();
    }

    public static void setLastTime(Context context, long time) {
        prefs(context).edit().putLong(KEY_LAST_CRASH, time).commit();
    }

    public static void saveTime(Context context, long time) {
        prefs(context).edit().putLong(KEY_FIRST_RUN, time).apply();
    }

    /** Whether this is a new install or version: it is kept, and the reports of the old one are not sent. */
    public static boolean checkVersion(Context context, long startTime, int versionCode) {
        int stored = prefs(context).getInt(KEY_VERSION, -1);
        if (stored == versionCode) {
            return false;
        }
        prefs(context).edit().putInt(KEY_VERSION, versionCode).apply();
        return true;
    }

    @SuppressWarnings("deprecation")
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
