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
            Bundle args = new Bundle();
            args.putString("title", title);
            args.putInt("count", count);
            args.putDouble("scale", scale);
            dialog.setArguments(args);
            dialog.onCancel = onCancel;
            return dialog;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the arguments, so a dialog that the system recreates shows the same effect.
        title = requireArguments().getString("title");
        count = requireArguments().getInt("count");
        scale = requireArguments().getDouble("scale");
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
