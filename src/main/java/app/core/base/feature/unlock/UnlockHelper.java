package app.core.base.feature.unlock;

import android.app.AlertDialog;
import android.content.Context;

import app.ads.core.model.init.TypedResult;

/**
 * Asks to unlock a locked item: the user confirms or cancels (onShown follows a watched reward ad).
 */
public class UnlockHelper {
    public interface Callback {
        void onCancel();

        void onConfirm();

        void onShown(TypedResult reward);
    }

    public AlertDialog dialog;

    public void show(Context context, Callback callback) {
        dialog = new AlertDialog.Builder(context)
                .setPositiveButton(android.R.string.ok, (d, which) -> callback.onConfirm())
                .setNegativeButton(android.R.string.cancel, (d, which) -> callback.onCancel())
                .create();
        dialog.show();
    }

    public void setHint(String hint) {
        if (dialog != null) {
            dialog.setMessage(hint);
        }
    }
}
