/*
 * A shared Function1 that casts its argument to a Dialog and dismisses it, returning Unit.
 * Analytics passes it as one of the dialog callbacks.
 */
package app.cache.dl.event.metrics.ad;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    @Override
    public Object invoke(Object o) {
        // A non-Dialog argument makes this cast throw ClassCastException.
        handle((Dialog) o);
        return Unit.INSTANCE;
    }

    public DismissDialogAction() {
        super(1);
    }

    public final void handle(Dialog confirmTip) {
        confirmTip.dismiss();
    }
}
