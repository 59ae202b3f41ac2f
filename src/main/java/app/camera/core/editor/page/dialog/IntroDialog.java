package app.camera.core.editor.page.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.camera.core.editor.widget.BaseDialogFragment;

/**
 * The AI effect page's introduction; its confirm goes on to the page.
 */
public final class IntroDialog extends BaseDialogFragment {
    public static final Companion Companion = new Companion();

    public Function0<Unit> onConfirm;

    public static final class Companion {
        public final IntroDialog newInstance() {
            return new IntroDialog();
        }
    }

    public final void setOnConfirm(Function0<Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setPositiveButton(android.R.string.ok, (d, w) -> {
            if (onConfirm != null) {
                onConfirm.invoke();
            }
        }).create();
    }
}
