package app.core.base.feature.data.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Loads the picture of a file (a picked picture or a sticker) and hands it over, null when unreadable. */
public final class BitmapLoader {
    public interface Callback {
        void onLoaded(Bitmap bitmap);
    }

    private BitmapLoader() {
    }

    public static void load(Context context, String path, Callback callback) {
        create(path, callback);
    }

    public static void create(String path, Callback callback) {
        callback.onLoaded(path == null ? null : BitmapFactory.decodeFile(path));
    }
}
