/*
 * A shared Function1 that accepts a Dialog and does nothing, returning Unit. The dialog therefore
 * stays open.
 */
package app.cache.dl.event.metrics.ad;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpDialogAction extends Lambda implements Function1 {
    public static final NoOpDialogAction INSTANCE = new NoOpDialogAction();

    @Override
    public Object invoke(Object o) {
        handle((Dialog) o);
        return Unit.INSTANCE;
    }

    public NoOpDialogAction() {
        // The arity of 1 matches the single Dialog argument.
        super(1);
    }


    public final void handle(Dialog confirmTip) {
    }
}
