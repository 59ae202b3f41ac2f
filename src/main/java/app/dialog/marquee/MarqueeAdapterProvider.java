/*
 * A Kotlin no-argument function that returns a new MarqueeAdapter on each invoke. INSTANCE is one
 * shared function object, and super(0) declares its arity of zero.
 */
package app.dialog.marquee;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

 public final class MarqueeAdapterProvider extends Lambda<MarqueeAdapter> implements Function0<MarqueeAdapter> {
    public static final MarqueeAdapterProvider INSTANCE = new MarqueeAdapterProvider();

    public MarqueeAdapterProvider() {
        super(0);
    }

    @Override
    public final MarqueeAdapter invoke() {
        return new MarqueeAdapter();
    }
}
