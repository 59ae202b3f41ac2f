package app.camera.videopreview;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The leave dialog's "stay" button: closes the dialog, the page stays. */
public final class CancelAction extends Lambda implements Function1 {
    public static final CancelAction INSTANCE = new CancelAction();

    public CancelAction() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        ((Dialog) dialog).dismiss();
        return Unit.INSTANCE;
    }
}
