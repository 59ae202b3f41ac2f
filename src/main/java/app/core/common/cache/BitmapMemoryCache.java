package app.core.common.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The memory half of the bitmap cache: bitmaps by key, the least recently used dropped once the
 * bitmaps' bytes pass the limit (a number of megabytes, or an eighth of the heap by default).
 */
public final class BitmapMemoryCache {
    public final LruCache<String, Bitmap> cache;

    public BitmapMemoryCache() {
        this(Runtime.getRuntime().maxMemory() / 8);
    }

    public BitmapMemoryCache(int sizeMb) {
        this((long) sizeMb * 1024 * 1024);
    }

    private BitmapMemoryCache(long maxBytes) {
        cache = new LruCache<String, Bitmap>((int) Math.min(Integer.MAX_VALUE, maxBytes)) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    public void put(String key, Bitmap bitmap) {
        if (key != null && bitmap != null) {
            cache.put(key, bitmap);
        }
    }

    public Bitmap get(String key) {
        return cache.get(key);
    }

    public boolean contains(String key) {
        return cache.get(key) != null;
    }

    public void remove(String key) {
        cache.remove(key);
    }

    public void clear() {
        cache.evictAll();
    }
}
