package app.common.lib.util.state;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's cached data: the cache folders and, if asked, the named preference files.
 */
public final class DataResetHelper {
    private DataResetHelper() {
    }

    public static void reset(Context context, boolean clearCache, String[] prefsNames) {
        if (clearCache) {
            deleteChildren(context.getCacheDir());
            deleteChildren(context.getExternalCacheDir());
        }
        if (prefsNames != null) {
            for (String name : prefsNames) {
                context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().apply();
            }
        }
    }

    public static void reset$default(Context context, boolean clearCache, String[] prefsNames, int mask, Object marker) {
        reset(context, clearCache, (mask & 4) != 0 ? null : prefsNames);
    }

    private static void deleteChildren(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteChildren(file);
            }
            file.delete();
        }
    }
}
