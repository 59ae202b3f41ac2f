package app.base.common.module.result.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.filter.camera.lite.R;

import kotlin.jvm.functions.Function0;

/**
 * Asked when the watermark removal is interrupted: go on and save the picture, or give up.
 */
public final class ShareConfirmDialog extends DialogFragment {
    public Function0<?> onSave;
    public Function0<?> onCancel;

    public void setOnSave(Function0<?> onSave) {
        this.onSave = onSave;
    }

    public void setOnCancel(Function0<?> onCancel) {
        this.onCancel = onCancel;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.screens_edit_watermark_confirm)
                .setPositiveButton(R.string.screens_edit_watermark_save, (dialog, which) -> {
                    if (onSave != null) {
                        onSave.invoke();
                    }
                })
                .setNegativeButton(R.string.share_cancel, (dialog, which) -> {
                    if (onCancel != null) {
                        onCancel.invoke();
                    }
                })
                .create();
    }
}
