package app.base.core.common.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lanbezo.camerahorcts.R;

import app.ad.splash.CancelCallback;

/**
 * Asks for the storage permission before a picture is saved or shared; confirm goes on to the
 * request, cancel leaves the page.
 */
public final class StoragePermissionDialog extends DialogFragment {
    public static final String ARG_TYPE = "type";
    public static final Factory Companion = new Factory();
    public static final Factory companion = Companion;

    public CancelCallback cancelCallback;
    public View.OnClickListener confirmListener;

    public static final class Factory {
        public final StoragePermissionDialog newInstance(int type) {
            StoragePermissionDialog dialog = new StoragePermissionDialog();
            Bundle args = new Bundle();
            args.putInt(ARG_TYPE, type);
            dialog.setArguments(args);
            return dialog;
        }
    }

    public final void setCancelCallback(CancelCallback callback) {
        this.cancelCallback = callback;
    }

    public final void setConfirmCallback(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.base_permission_title)
                .setMessage(R.string.base_permission_storage)
                .setPositiveButton(R.string.base_ok, (d, which) -> {
                    if (confirmListener != null) {
                        confirmListener.onClick(null);
                    }
                })
                .setNegativeButton(R.string.base_cancel, (d, which) -> notifyCancel())
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        notifyCancel();
    }

    public final void notifyCancel() {
        if (cancelCallback != null) {
            cancelCallback.onCancel();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (manager.isStateSaved()) {
            return;
        }
        super.show(manager, tag);
    }
}
