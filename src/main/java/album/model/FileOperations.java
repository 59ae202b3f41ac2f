package album.model;

import android.content.Context;
import android.os.Handler;
import android.os.Parcelable;

public interface FileOperations extends Parcelable {
    void moveFile(Context context, String source, String target, int mode);
    void copyFile(Context context, String path, Handler handler);
    void openFile(Context context, String path);
    void shareFile(Context context, String path, Handler handler);
    void clearCache(Context context);
    void viewFile(Context context, String path);
    void playFile(Context context, String path);
    void deleteFile(Context context, String path);
}
