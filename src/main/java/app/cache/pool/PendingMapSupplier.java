package app.cache.pool;

import java.util.LinkedHashMap;
import java.util.Map;

import ads.core.model.AdLoadCallback;
import ads.core.model.AdController;
import ads.core.model.AdLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PendingMapSupplier
        extends Lambda<Map<Class<? extends AdLoader<?, ?>>, Map<Object, AdLoadCallback<AdController<?, ?>>>>>
        implements Function0<Map<Class<? extends AdLoader<?, ?>>, Map<Object, AdLoadCallback<AdController<?, ?>>>>> {
    public static final PendingMapSupplier INSTANCE = new PendingMapSupplier();

    public PendingMapSupplier() {
        super(0);
    }

    @Override
    public final Map<Class<? extends AdLoader<?, ?>>, Map<Object, AdLoadCallback<AdController<?, ?>>>> invoke() {
        return new LinkedHashMap<>();
    }
}
