/*
 * Keeps the Application obtained from CoreSdk and derives a cache subdirectory path under a
 * context's cache directory.
 */
package app.media.cache.core.loader.glide;

import android.app.Application;
import android.content.Context;

import java.io.File;

import app.base.common.StringDecoder;
import app.device.CoreSdk;

/**
 * 上下文持有者.
 */
public final class CacheContextHolder {

    /**
     * 上下文
     */
    public static Application application;

    static {
        // This runs once, when the class is first initialised, and the public field can still be
        // reassigned afterwards.
        application = CoreSdk.getApplication();
    }

    public static Application getApplication() {
        return application;
    }


    /**
     * 获取默认的缓存保存目录.
     */
    public static File getCacheFile(Context context) {
        File defaultCache = context.getCacheDir();
        // This only builds the path; nothing here creates the directory on disk.
        File dirFile = new File(defaultCache, StringDecoder.decode("ERhcIwQEHWYjBAUPVg=="));
        return dirFile;
    }
}
