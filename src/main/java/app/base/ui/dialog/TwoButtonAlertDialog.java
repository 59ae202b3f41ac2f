package app.base.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * A two-button alert; the buttons report to the listener with the dialog's type. The caller's first
 * text is the cancel button's, the second the go-ahead's (settings' reset passes Cancel, OK; the SD
 * card dialogs Cancel, Settings), so a one-button alert shows the go-ahead. The last flag asks for
 * both buttons: the first-commit callers set it with a Cancel text and a cancel handler.
 */
public class TwoButtonAlertDialog extends AlertDialog {

    public interface Companion {
        void onItemSelected(int type);

        void onNegativeSelected(int type);
    }

    public TwoButtonAlertDialog(Context context, Companion listener, String title, String message, int type,
                         String negativeText, String positiveText, Boolean cancelable, Boolean bothButtons) {
        super(context);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        setMessage(message);
        setCancelable(cancelable != null && cancelable);
        setCanceledOnTouchOutside(false);
        setButton(DialogInterface.BUTTON_POSITIVE, positiveText, (d, which) -> {
            if (listener != null) {
                listener.onItemSelected(type);
            }
        });
        if (bothButtons != null && bothButtons) {
            setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, (d, which) -> {
                if (listener != null) {
                    listener.onNegativeSelected(type);
                }
            });
        }
    }
}
