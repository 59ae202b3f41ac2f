package album.model;

import android.content.Context;
import android.os.Handler;
import android.os.Parcelable;

public interface FileOperations extends Parcelable {
    void edit(Context context, String source, String target, int mode);
    void rename(Context context, String path, Handler handler);
    void share(Context context, String path);
    void delete(Context context, String path, Handler handler);
    void refresh(Context context);
    void showDetail(Context context, String path);
    void showToast(Context context, String path);
    void moveToTrash(Context context, String path);
}
