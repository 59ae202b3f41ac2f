package app.camera.core.editor.page.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import app.camera.core.editor.widget.BaseDialogFragment;

/**
 * The dialog the AI effect page shows while the user shares to unlock an effect.
 */
public final class ShareUnlockDialog extends BaseDialogFragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final ShareUnlockDialog get() {
            return new ShareUnlockDialog();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setPositiveButton(android.R.string.ok, null).create();
    }
}
