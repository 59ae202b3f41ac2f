package image.loader.main.cache;

import android.content.Context;

import com.bramerel.edit.free.CameraApp;
import com.bumptech.glide.Glide;

/**
 * The image loader's cache of decoded pictures: clear() drops the pictures held in memory at once
 * and those on disk on a background thread.
 */
public final class ImageCacheCleaner {
    public static final ImageCacheCleaner cache = new ImageCacheCleaner();

    public static ImageCacheCleaner getCache() {
        return cache;
    }

    public void clear() {
        Context context = CameraApp.getGlobalContext();
        Glide.get(context).clearMemory();
        new Thread(() -> Glide.get(context).clearDiskCache()).start();
    }
}
