package app.crash;

import android.content.Context;

import java.io.File;

import app.util.CrashReporterUtils;

/** The crash handler's folders: the reports folder in the app's cache, and its stale and old reports. */
public final class CacheDirs {
    /** Reports older than this are deleted once a report has been sent. */
    public static final long MAX_AGE = 7L * 24 * 60 * 60 * 1000;

    private CacheDirs() {
    }

    public static File getDir(Context context) {
        File dir = new File(context.getCacheDir(), "crash");
        dir.mkdirs();
        return dir;
    }

    /** The reports folder, made when asked to. */
    public static File getCacheFile(Context context, boolean create) {
        File dir = new File(getDir(context), "reports");
        if (create) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Deletes the report folders left empty. */
    public static void deleteStale(Context context) {
        File[] folders = getCacheFile(context, false).listFiles();
        if (folders == null) {
            return;
        }
        for (File folder : folders) {
            String[] names = folder.list();
            if (names != null && names.length == 0) {
                folder.delete();
            }
        }
    }

    /** Deletes the report folders older than MAX_AGE. */
    public static void deleteOld(Context context) {
        File[] folders = getCacheFile(context, false).listFiles();
        if (folders == null) {
            return;
        }
        long now = System.currentTimeMillis();
        for (File folder : folders) {
            if (now - folder.lastModified() > MAX_AGE) {
                try {
                    CrashReporterUtils.deleteRecursive(folder);
                } catch (Exception ignored) {
                }
            }
        }
    }
}
