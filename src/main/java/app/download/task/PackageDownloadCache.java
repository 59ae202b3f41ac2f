package app.download.task;

import android.content.Context;

import app.remote.prefs.PrefsClient;

/**
 * The download cache of promoted and updated packages, kept per package key in the prefs file "nox_cache":
 * path, version code, file time and the texts of the package.
 */
public class PackageDownloadCache {

    public static final String PREFS = "nox_cache";

    public static String getPath(Context context, String key) {
        return PrefsClient.getString(context, PREFS, key + "_path", null);
    }

    /** Integer.MIN_VALUE when nothing is cached for the key. */
    public static int getPackageVersion(Context context, String key) {
        return PrefsClient.getInt(context, PREFS, key + "_version", Integer.MIN_VALUE);
    }

    public static long getFileTime(Context context, String key) {
        return PrefsClient.getLong(context, PREFS, key + "_time", 0L);
    }

    public static DownloadedPackageInfo getDownloadInfo(Context context, String key) {
        DownloadedPackageInfo info = new DownloadedPackageInfo();
        info.path = getPath(context, key);
        info.versionCode = PrefsClient.getInt(context, PREFS, key + "_version", -1);
        info.title = PrefsClient.getString(context, PREFS, key + "_title", null);
        info.content = PrefsClient.getString(context, PREFS, key + "_content", null);
        return info;
    }

    /** The user took the offer: its cached file is kept from now (its file time). */
    public static void prepareCache(Context context, String key) {
        PrefsClient.putLong(context, PREFS, key + "_time", System.currentTimeMillis());
    }

    /** Whether the cache holds a downloaded file under the key (the update SDK's download manager asks it). */
    public boolean isDownloaded(Context context, String key) {
        String path = getPath(context, key);
        return path != null && new java.io.File(path).isFile();
    }

    public static void clearCache(Context context, String key) {
        for (String field : new String[]{"_path", "_version", "_time", "_title", "_content"}) {
            PrefsClient.remove(context, PREFS, key + field);
        }
    }
}
