package app.analytics.events;

import android.webkit.MimeTypeMap;

/** File helpers of the download table. */
public final class DirectoryUtils {

    private DirectoryUtils() {
    }

    public static String getMimeType(String path) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
    }
}
