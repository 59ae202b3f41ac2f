package app.cache.dl.event.metrics.network;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Creates the shared {@link ExoPlayerPool} instance on first use. */
public final class ExoPlayerPoolInitializer extends Lambda<ExoPlayerPool> implements Function0<ExoPlayerPool> {
    public static final ExoPlayerPoolInitializer INSTANCE = new ExoPlayerPoolInitializer();

    public ExoPlayerPoolInitializer() {
        super(0);
    }

    @Override
    public final ExoPlayerPool invoke() {
        return new ExoPlayerPool(null);
    }
}
