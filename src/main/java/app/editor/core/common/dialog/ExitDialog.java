package app.editor.core.common.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lanbezo.camerahorcts.R;

/**
 * Asks whether to leave the editor. Empty texts keep the dialog's own; the cancel button leaves
 * (its listener runs), the confirm button stays.
 */
public class ExitDialog extends DialogFragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public ExitDialog create(String title, String message, String cancelText, String confirmText, int type) {
            ExitDialog dialog = new ExitDialog();
            Bundle args = new Bundle();
            args.putString("title", title);
            args.putString("message", message);
            args.putString("cancel", cancelText);
            args.putString("confirm", confirmText);
            args.putInt("type", type);
            dialog.setArguments(args);
            return dialog;
        }
    }

    public View.OnClickListener onCancel;

    public void setOnCancel(View.OnClickListener listener) {
        this.onCancel = listener;
    }

    public static CharSequence textOr(Bundle args, String key, CharSequence fallback) {
        String text = args != null ? args.getString(key) : null;
        return TextUtils.isEmpty(text) ? fallback : text;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        CharSequence title = textOr(args, "title", null);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(textOr(args, "message", getText(R.string.screens_edit_exit_message)));
        builder.setNegativeButton(textOr(args, "cancel", getText(R.string.screens_edit_exit_leave)), (d, w) -> {
            if (onCancel != null) {
                onCancel.onClick(((AlertDialog) d).getButton(w));
            }
        });
        builder.setPositiveButton(textOr(args, "confirm", getText(R.string.screens_edit_exit_stay)), null);
        return builder.create();
    }
}
