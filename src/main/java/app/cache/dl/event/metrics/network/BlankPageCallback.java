package app.cache.dl.event.metrics.network;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Creates the shared {@link StatusBarHelper} instance on first use. */
public final class BlankPageCallback extends Lambda<StatusBarHelper> implements Function0<StatusBarHelper> {
    public static final BlankPageCallback INSTANCE = new BlankPageCallback();

    public BlankPageCallback() {
        super(0);
    }

    @Override
    public final StatusBarHelper invoke() {
        return new StatusBarHelper(null);
    }
}
