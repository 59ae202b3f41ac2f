package app.cache.pool;

import androidx.core.util.Pools;

import java.util.LinkedHashMap;
import java.util.Map;

import ads.core.model.AdLoader;
import ads.core.model.AdController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Initializer of the shared cache map.
public final class CacheHolder$1
        extends Lambda<Map<Class<? extends AdLoader<?, ?>>, Map<Object, Pools.SimplePool<AdController<?, ?>>>>>
        implements Function0<Map<Class<? extends AdLoader<?, ?>>, Map<Object, Pools.SimplePool<AdController<?, ?>>>>> {
    public static final CacheHolder$1 INSTANCE = new CacheHolder$1();

    @Override
    public final Map<Class<? extends AdLoader<?, ?>>, Map<Object, Pools.SimplePool<AdController<?, ?>>>> invoke() {
        return new LinkedHashMap<>();
    }

    public CacheHolder$1() {
        super(0);
    }
}
