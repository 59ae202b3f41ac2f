package app.editor.core.common.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lanbezo.camerahorcts.R;

/**
 * Asks the user to go on (sign in) or leave; the callback hears which.
 */
public class PromptDialog extends DialogFragment {
    public interface Callback {
        void onConfirm();

        void onCancel();
    }

    public Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.screens_edit_prompt_login)
                .setPositiveButton(R.string.screens_edit_prompt_go, (d, w) -> {
                    if (callback != null) {
                        callback.onConfirm();
                    }
                })
                .setNegativeButton(R.string.screens_edit_cancel, (d, w) -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                })
                .create();
    }
}
