package app.cache.pool;

import java.util.LinkedHashMap;
import java.util.Map;

import ads.core.model.AdController;
import ads.core.model.AdLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceMapSupplier
        extends Lambda<Map<Class<? extends AdLoader<?, ?>>, Map<Object, AdController<?, ?>>>>
        implements Function0<Map<Class<? extends AdLoader<?, ?>>, Map<Object, AdController<?, ?>>>> {
    public static final InstanceMapSupplier INSTANCE = new InstanceMapSupplier();

    public InstanceMapSupplier() {
        super(0);
    }

    @Override
    public final Map<Class<? extends AdLoader<?, ?>>, Map<Object, AdController<?, ?>>> invoke() {
        return new LinkedHashMap<>();
    }
}
