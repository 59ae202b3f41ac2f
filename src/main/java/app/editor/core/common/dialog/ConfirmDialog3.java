package app.editor.core.common.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lanbezo.camerahorcts.R;

/**
 * Asks whether to drop the unsaved edit; on yes its listener runs (the screen closes).
 */
public class ConfirmDialog3 extends DialogFragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public ConfirmDialog3 create() {
            return new ConfirmDialog3();
        }
    }

    public View.OnClickListener onDismiss;

    public void setOnDismiss(View.OnClickListener listener) {
        this.onDismiss = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.screens_edit_discard_message)
                .setPositiveButton(R.string.screens_edit_discard, (d, w) -> {
                    if (onDismiss != null) {
                        onDismiss.onClick(((AlertDialog) d).getButton(w));
                    }
                })
                .setNegativeButton(R.string.screens_edit_cancel, null)
                .create();
    }
}
