/*
 * Provides a shared Function1 that accepts any value and does nothing, returning Unit.
 */
package app.adapter.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpPositionClickLambda extends Lambda implements Function1 {
    /**
     * One stateless instance serves every caller, so nothing is allocated per use.
     */
    public static final NoOpPositionClickLambda INSTANCE = new NoOpPositionClickLambda();

    // Intentionally does nothing.
    public final void onProgress(Object value) {
    }

    @Override
    public Object invoke(Object value) {
        this.onProgress(value);
        return Unit.INSTANCE;
    }

    public NoOpPositionClickLambda() {
        super(1);
    }
}
