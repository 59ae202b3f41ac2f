package app.cache.pool;

import androidx.core.util.Pools;

import java.util.LinkedHashMap;
import java.util.Map;

import ads.core.model.AdController;
import ads.core.model.AdLoader;
import ads.core.model.AdMetadata;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.base.common.StringDecoder;

public interface ObjectCache<C extends AdMetadata, T extends AdController<?,C>> extends AdLoader<C, T> {
    CacheHolder holder = CacheHolder.INSTANCE;

    T get(C meta);

    final class PoolOps {

        //cache class
        public static<C extends AdMetadata, T extends AdController<?,C>> Class<? extends AdLoader<C,T>> cacheClass(ObjectCache<C, T> _this) {
            return (Class<? extends AdLoader<C, T>>) _this.getClass();
        }

        //cache key
        public static<C extends AdMetadata, T extends AdController<?,C>> Object keyOf(ObjectCache<C, T> _this, C meta) {
            return meta.cacheKey();
        }

        public static<C extends AdMetadata, T extends AdController<?,C>> T acquire(ObjectCache<C,T> _this, C meta) {
            Intrinsics.checkNotNullParameter(_this, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(meta, StringDecoder.decode(""));
            synchronized (ObjectCache.holder.getCaches()) {
                Class cls = cacheClass(_this);
                Object key = keyOf(_this, meta);
                T controller = null;
                Map cacheMap = (Map) ObjectCache.holder.getCaches().get(cls);
                Pools.SimplePool pool = null;
                if (cacheMap != null) {
                    pool = (Pools.SimplePool) cacheMap.get(key);
                }
                if (pool != null) {
                    controller = (T) pool.acquire();
                }

                if (controller != null) {
                    // a pooled controller that is no longer ready is destroyed and replaced
                    if (controller.isReady()) {
                        return controller;
                    }
                    controller.refresh();
                    return _this.get(meta);
                }
                return null;
            }
        }

        public static<C extends AdMetadata, T extends AdController<?,C>> void release(ObjectCache<C,T> _this, C meta, T controller) {
            Intrinsics.checkNotNullParameter(_this, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(meta, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(controller, StringDecoder.decode(""));
            synchronized (ObjectCache.holder.getCaches()) {
                Class cls = cacheClass(_this);
                Map cacheMap = (Map) ObjectCache.holder.getCaches().get(cls);
                if (cacheMap == null) {
                    cacheMap = new LinkedHashMap();
                    ObjectCache.holder.getCaches().put(cls, cacheMap);
                }
                Object key = keyOf(_this, meta);
                Pools.SimplePool pool = (Pools.SimplePool) cacheMap.get(key);
                if (pool == null) {
                    pool = new Pools.SimplePool(8);
                    cacheMap.put(key, pool);
                }

                pool.release(controller);
            }
        }
    }

    final class CacheHolder {
        // registers the metadata of the lazily delegated caches property
        static {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CacheHolder.class),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")));
        }

        public final static CacheHolder INSTANCE = new CacheHolder();

        public final static Lazy<Map<Class<? extends AdLoader<?, ?>>, Map<Object, Pools.SimplePool<AdController<?, ?>>>>> caches
                = LazyKt.lazy(CacheHolder$1.INSTANCE);

        public final Map<Class<? extends AdLoader<?, ?>>, Map<Object, Pools.SimplePool<AdController<?, ?>>>> getCaches() {
            return caches.getValue();
        }
    }
}
