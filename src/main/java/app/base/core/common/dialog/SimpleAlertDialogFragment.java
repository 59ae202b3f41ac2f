package app.base.core.common.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A plain alert with a title, a message and up to two buttons.
 */
public final class SimpleAlertDialogFragment extends DialogFragment {
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_ALERT = 1;
    public static final String ARG_TYPE = "type";
    public static final String ARG_TITLE = "title";
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_POSITIVE = "positive";
    public static final String ARG_NEGATIVE = "negative";
    public static final String ARG_ICON = "icon";

    public static final Factory Companion = new Factory();

    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;

    public static final class Factory {
        public final SimpleAlertDialogFragment create(int type, String title, String message, String positive, String negative, int icon) {
            SimpleAlertDialogFragment dialog = new SimpleAlertDialogFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_TYPE, type);
            args.putString(ARG_TITLE, title);
            args.putString(ARG_MESSAGE, message);
            args.putString(ARG_POSITIVE, positive);
            args.putString(ARG_NEGATIVE, negative);
            args.putInt(ARG_ICON, icon);
            dialog.setArguments(args);
            return dialog;
        }

        /** create with the arguments whose bit is set in mask left at their defaults (16: the icon, which its callers pass as 0). */
        public final SimpleAlertDialogFragment create(int type, String title, String message, String positive, String negative,
                                         int icon, int mask, Object marker) {
            return create((mask & 1) != 0 ? TYPE_DEFAULT : type, (mask & 2) != 0 ? null : title,
                    (mask & 4) != 0 ? null : message, (mask & 8) != 0 ? null : positive,
                    (mask & 32) != 0 ? null : negative, (mask & 16) != 0 ? 0 : icon);
        }

        public final SimpleAlertDialogFragment newInstance$default(int type, String title, String message, String positive,
                                                      String negative, int icon, int mask, Object marker) {
            return create(type, title, message, positive, negative, icon, mask, marker);
        }
    }

    public final void setPositiveListener(View.OnClickListener listener) {
        this.positiveListener = listener;
    }

    public final void setNegativeListener(View.OnClickListener listener) {
        this.negativeListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        String title = args.getString(ARG_TITLE);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(args.getString(ARG_MESSAGE));
        int icon = args.getInt(ARG_ICON);
        if (icon != 0) {
            builder.setIcon(icon);
        }
        String positive = args.getString(ARG_POSITIVE);
        if (!TextUtils.isEmpty(positive)) {
            builder.setPositiveButton(positive, (d, which) -> {
                if (positiveListener != null) {
                    positiveListener.onClick(null);
                }
            });
        }
        String negative = args.getString(ARG_NEGATIVE);
        if (!TextUtils.isEmpty(negative)) {
            builder.setNegativeButton(negative, (d, which) -> {
                if (negativeListener != null) {
                    negativeListener.onClick(null);
                }
            });
        }
        setCancelable(args.getInt(ARG_TYPE) != TYPE_ALERT);
        return builder.create();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (manager.isStateSaved()) {
            return;
        }
        super.show(manager, tag);
    }
}
