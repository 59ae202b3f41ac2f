package app.camera.core.editor.page.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.camera.core.editor.widget.BaseDialogFragment;

/**
 * The waiting dialog while the server makes an effect: the effect's title, how many pictures and
 * its score; cancelling it stops the wait.
 */
public final class EffectWaitingDialog extends BaseDialogFragment {
    public static final Factory factory = new Factory();

    public String title;
    public int count;
    public double scale;
    public Function0<Unit> onCancel;

    public static final class Factory {
        public final EffectWaitingDialog create(String title, int count, double scale, Function0<Unit> onCancel) {
            EffectWaitingDialog dialog = new EffectWaitingDialog();
            dialog.title = title;
            dialog.count = count;
            dialog.scale = scale;
            dialog.onCancel = onCancel;
            return dialog;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setTitle(title).setMessage(count + " / " + scale).create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (onCancel != null) {
            onCancel.invoke();
        }
    }
}
