package app.base.lib.kit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.base.ui.dialog.TwoButtonAlertDialog;

/**
 * Asks for the SD card's storage access; the go-ahead hands the dialog's type on as the menu id
 * (CameraFragment's 2: the storage access request), cancel only closes.
 */
public final class SdCardAccessDialog extends DialogFragment implements TwoButtonAlertDialog.Companion {
    public static final String ARG_TITLE = "title";
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_TYPE = "type";
    public static final String ARG_POSITIVE = "positive";
    public static final String ARG_NEGATIVE = "negative";
    public static final String ARG_CANCELABLE = "cancelable";
    public static final String ARG_BOTH = "both";

    public Listener listener;

    public interface Listener {
        void onMenuItemSelected(int id);
    }

    public static final SdCardAccessDialog newInstance(Context context, String title, String message, int type,
                                                  String positiveText, String negativeText, boolean cancelable,
                                                  boolean bothButtons) {
        SdCardAccessDialog dialog = new SdCardAccessDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_POSITIVE, positiveText);
        args.putString(ARG_NEGATIVE, negativeText);
        args.putBoolean(ARG_CANCELABLE, cancelable);
        args.putBoolean(ARG_BOTH, bothButtons);
        dialog.setArguments(args);
        return dialog;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new TwoButtonAlertDialog(requireContext(), this, args.getString(ARG_TITLE), args.getString(ARG_MESSAGE),
                args.getInt(ARG_TYPE), args.getString(ARG_POSITIVE), args.getString(ARG_NEGATIVE),
                args.getBoolean(ARG_CANCELABLE), args.getBoolean(ARG_BOTH));
    }

    @Override
    public void onItemSelected(int type) {
        if (listener != null) {
            listener.onMenuItemSelected(type);
        }
    }

    @Override
    public void onNegativeSelected(int type) {
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (manager.isStateSaved()) {
            return;
        }
        super.show(manager, tag);
    }
}
