package app.core.common.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import bolts.Task;

import app.base.common.StringDecoder;

public class BitmapCacheManager {
    public static DiskCacheHelper diskCache;
    public static BitmapMemoryCache memoryCache;
    public static Context appContext;
    public static int memoryCacheSize = 1024 / 16;
    public static int diskCacheSizeMb = 1024;
    public static String diskCacheDir = StringDecoder.decode("");

    public static void init(Context context) {
        appContext = context;
        init();
    }

    public static void init() {
        initDiskCache();
        initMemoryCache();
    }

    public static void initMemoryCache() {
        if (memoryCacheSize > 0)
            memoryCache = new BitmapMemoryCache(memoryCacheSize);
        else
            memoryCache = new BitmapMemoryCache();
    }

    public static void initDiskCache() {
        if (diskCacheSizeMb > 0 && !TextUtils.isEmpty(diskCacheDir)) {
            diskCache = new DiskCacheHelper(appContext, diskCacheDir, 1024 * 1024 * diskCacheSizeMb);
        } else if (diskCacheSizeMb > 0) {
            diskCache = new DiskCacheHelper(appContext, 1024 * 1024 * diskCacheSizeMb);
        } else if (!TextUtils.isEmpty(diskCacheDir)) {
            diskCache = new DiskCacheHelper(appContext, diskCacheDir);
        } else {
            diskCache = new DiskCacheHelper(appContext);
        }
    }

    public static void put(String key, Bitmap bitmap) {
        if (memoryCache != null && diskCache != null) {
            memoryCache.put(key, bitmap);
            Task.callInBackground(() -> diskCache.putBitmap(key, bitmap) ? true : false).continueWith(task -> null, Task.UI_THREAD_EXECUTOR);
        }
    }

    public static void putDisk(String key, Bitmap bitmap) {
        if (memoryCache != null && diskCache != null) {
            memoryCache.put(key, bitmap);
            diskCache.putBitmap(key, bitmap);
        }
    }

    public static Bitmap get(String key) {
        if (key == null)
            return null;
        Bitmap bitmap = null;
        if (memoryCache != null && diskCache != null) {
            bitmap = memoryCache.get(key);
            if (bitmap == null) {
                bitmap = diskCache.getBitmap(key);
                if (bitmap != null)
                    memoryCache.put(key, bitmap);
            } else if (bitmap.isRecycled()) {
                bitmap = diskCache.getBitmap(key);
                if (bitmap != null)
                    memoryCache.put(key, bitmap);
            }
        }
        return bitmap;
    }

    public static boolean contains(String key) {
        boolean b = false;
        if (memoryCache != null)
            b = memoryCache.contains(key);
        if (b == false && diskCache != null)
            b = diskCache.contains(key);
        return b;
    }

    public static void remove(String key) {
        if (memoryCache != null && diskCache != null) {
            memoryCache.remove(key);
            diskCache.remove(key);
        }
    }

    public static void delete() {
        if (memoryCache != null && diskCache != null) {
            memoryCache.clear();
            diskCache.delete();
        }
        memoryCache = null;
        diskCache = null;
    }
}
