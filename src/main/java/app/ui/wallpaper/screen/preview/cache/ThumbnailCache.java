package app.ui.wallpaper.screen.preview.cache;

import android.util.Log;
import android.util.LruCache;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.base.common.StringDecoder;
import app.player.core.cache.factory.CheckerFactory;
import app.shell.util.VideoCacheProxy;
import app.shell.util.CacheListener;
import app.device.CoreSdk;

/**
 * <p>Keeps the mapping from source URLs to the URLs resolved by VideoCacheProxy,
 * forwards the checker's callbacks to per-key listeners and releases the checker's
 * state for a URL on eviction.
 */
public final class ThumbnailCache {
    public static final String TAG;
    public static final boolean DEBUG = false;
    public final VideoCacheProxy checker;
    public final HashMap<String, WeakReference<CacheListener>> listeners;
    public final CacheListener forwarder;
    public final ConcurrentHashMap<String, Boolean> inFlight;
    public Method fileMethod;
    public Method recycleMethod;
    public Class<?> resultClass;
    public HashMap<String, String> keyMap;
    public int maxEntries = 5;

    public static final Method getFileMethod(ThumbnailCache thumbnailCache) {
        return thumbnailCache.fileMethod;
    }

    public static final void evictAsync(ThumbnailCache thumbnailCache, String str) {
        thumbnailCache.evict(str);
    }

    public static final Method getRecycleMethod(ThumbnailCache thumbnailCache) {
        return thumbnailCache.recycleMethod;
    }

    public static final HashMap getListeners(ThumbnailCache thumbnailCache) {
        return thumbnailCache.listeners;
    }

    public static final Class getResultClass(ThumbnailCache thumbnailCache) {
        return thumbnailCache.resultClass;
    }

    public ThumbnailCache() {
        this.inFlight = new ConcurrentHashMap<>();
        this.keyMap = new HashMap<>();
        final int i = this.maxEntries;
        new LruCache<String, Object>(i) {
            @Override
            public void entryRemoved(boolean z, String str, Object obj, Object obj2) {
                super.entryRemoved(z, str, obj, obj2);
                boolean z2 = false;
                if (!z) {
                    return;
                }
                if (str == null || str.length() == 0) {
                    z2 = true;
                }
                if (z2 || ThumbnailCache.getRecycleMethod(ThumbnailCache.this) == null || ThumbnailCache.getResultClass(ThumbnailCache.this) == null || ThumbnailCache.getFileMethod(ThumbnailCache.this) == null) {
                    return;
                }
                // Evict the entry in a background coroutine
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new EvictionJob(ThumbnailCache.this, str, null));
            }
        };
        this.listeners = new HashMap<>();
        this.checker = CheckerFactory.INSTANCE.getChecker(CoreSdk.getAppId());
        this.forwarder = new ListenerForwarder();
        try {
            Method declaredMethod = VideoCacheProxy.class.getDeclaredMethod(StringDecoder.decode(""), String.class);
            this.fileMethod = declaredMethod;
            if (declaredMethod != null) {
                declaredMethod.setAccessible(true);
            }
            Class<?> cls = Class.forName(StringDecoder.decode(""));
            this.resultClass = cls;
            if (cls != null) {
                this.recycleMethod = cls.getDeclaredMethod(StringDecoder.decode(""), new Class[0]);
            } else {
                this.recycleMethod = null;
            }
        } catch (Exception e) {
            if (DEBUG) {
                String tag = TAG;
                Log.e(tag, StringDecoder.decode("") + e.getMessage());
            }
        }
    }

    public String resolve(String source) {
        String alt  = checker.decode(source, false);
        if (alt == null) {
            alt = source;
        }
        this.getKeyMap().put(alt, source);
        if (DEBUG) {
            String tag = TAG;
            Log.e(tag, StringDecoder.decode("")
                    + source + StringDecoder.decode("") + alt);
        }
        return alt;
    }

    public HashMap<String, String> getKeyMap() {
        return this.keyMap;
    }

    public final synchronized void evict(String str) {
        try {
            this.checker.remove(this.forwarder, str);
            Method method = this.fileMethod;
            if (method != null) {
                Object result = method.invoke(this.checker, str);
                if (result != null) {
                    Class<?> cls = result.getClass();
                    Class<?> cls2 = this.resultClass;
                    Intrinsics.checkNotNull(cls2);
                    if (Intrinsics.areEqual(cls, cls2) && this.recycleMethod != null) {
                        this.recycleMethod.invoke(result);
                    }
                }
            }
            this.inFlight.put(str, false);
        } catch (Exception e) {
            if (DEBUG) {
                String tag = TAG;
                Log.e(tag, StringDecoder.decode("")
                        + e.getMessage());
            }
        }
    }

    public final class ListenerForwarder implements CacheListener {
        public ListenerForwarder() {
        }

        @Override
        public void onEvicted(File file, String key, int i) {
            WeakReference<CacheListener> weakReference = (WeakReference<CacheListener>) getListeners(ThumbnailCache.this).get(key);
            if (weakReference != null) {
                CacheListener cacheListener = weakReference.get();
                if (cacheListener != null) {
                    cacheListener.onEvicted(file, key, i);
                }
            }
        }
    }

    static {
        TAG = StringDecoder.decode("");
    }
}
