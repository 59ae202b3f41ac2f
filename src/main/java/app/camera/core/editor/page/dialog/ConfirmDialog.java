package app.camera.core.editor.page.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks the user to confirm: a title, a message, and what runs on confirm or on cancel.
 */
public final class ConfirmDialog extends AlertDialog {
    public ConfirmDialog(Activity activity, String title, String message, Function0<Unit> onConfirm,
                         Function0<Unit> onCancel) {
        super(activity);
        setTitle(title);
        setMessage(message);
        setButton(BUTTON_POSITIVE, activity.getString(android.R.string.ok), (d, w) -> onConfirm.invoke());
        setButton(BUTTON_NEGATIVE, activity.getString(android.R.string.cancel), (d, w) -> onCancel.invoke());
    }
}
