package app.cache.pool;

import java.util.LinkedHashMap;
import java.util.Map;

import ads.core.model.AdCallback;
import ads.core.model.AdController;
import ads.core.model.AdLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PendingMapSupplier
        extends Lambda<Map<Class<? extends AdLoader<?, ?>>, Map<Object, AdCallback<AdController<?, ?>>>>>
        implements Function0<Map<Class<? extends AdLoader<?, ?>>, Map<Object, AdCallback<AdController<?, ?>>>>> {
    public static final PendingMapSupplier INSTANCE = new PendingMapSupplier();

    public PendingMapSupplier() {
        super(0);
    }

    @Override
    public final Map<Class<? extends AdLoader<?, ?>>, Map<Object, AdCallback<AdController<?, ?>>>> invoke() {
        return new LinkedHashMap<>();
    }
}
