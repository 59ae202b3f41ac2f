package app.analytics.events;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** The download folders the space check knows: the app's external downloads folder and its files folder. */
public final class FileNameUtils {

    private FileNameUtils() {
    }

    public static String getDownloadDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return dir == null ? null : dir.getPath();
    }

    public static String getDefaultDir(Context context) {
        return context.getFilesDir().getPath();
    }

    public static boolean isWritable(Context context) {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
