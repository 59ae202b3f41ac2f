package app.crash;

import android.content.Context;

import app.util.CrashReporterUtils;

/** The crash page's clean-up as the app exits: the crash handler's report folders go. */
public final class CacheFileManager {

    private CacheFileManager() {
    }

    public static void clear(Context context) {
        try {
            CrashReporterUtils.deleteRecursive(CacheDirs.getCacheFile(context, false));
        } catch (Exception ignored) {
        }
    }
}
