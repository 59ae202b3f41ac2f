package app.cache.pool;

import java.util.LinkedHashMap;
import java.util.Map;

import ads.core.model.AdLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlagMapSupplier
        extends Lambda<Map<Class<? extends AdLoader<?, ?>>, Map<Object, Boolean>>>
        implements Function0<Map<Class<? extends AdLoader<?, ?>>, Map<Object, Boolean>>> {
    public static final FlagMapSupplier INSTANCE = new FlagMapSupplier();

    public FlagMapSupplier() {
        super(0);
    }

    @Override
    public final Map<Class<? extends AdLoader<?, ?>>, Map<Object, Boolean>> invoke() {
        return new LinkedHashMap<>();
    }
}
