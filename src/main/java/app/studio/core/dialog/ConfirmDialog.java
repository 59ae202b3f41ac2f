package app.studio.core.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Asks to confirm a message; onConfirm runs on the positive button. */
public final class ConfirmDialog extends DialogFragment {
    public Function0<Unit> onConfirm;
    public String message;

    public final void setOnConfirm(Function0<Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(this.message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (this.onConfirm != null) {
                        this.onConfirm.invoke();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public final void show(FragmentActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        show(activity.getSupportFragmentManager(), ConfirmDialog.class.getSimpleName());
    }
}
