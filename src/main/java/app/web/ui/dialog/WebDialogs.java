package app.web.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.JsResult;

import org.solrirel.libexportedwebview.R;

/** The web view's dialogs: the page's JS alerts and confirms, and the question on a bad certificate. */
public class WebDialogs {

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();

        void onDeny();
    }

    public static void showConfirmDialog(Activity activity, final ConfirmListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.ssl_dialog_error_title)
                .setMessage(R.string.ssl_dialog_error_message)
                .setPositiveButton(R.string.common_accept, (dialog, which) -> listener.onConfirm())
                .setNegativeButton(R.string.common_decline, (dialog, which) -> listener.onDeny())
                .setOnCancelListener(dialog -> listener.onCancel())
                .show();
    }

    /** A JS confirm or prompt: OK confirms, Cancel or leaving cancels. */
    public static void showJsDialog(Activity activity, String url, String message, final JsResult result) {
        new AlertDialog.Builder(activity)
                .setTitle(url)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> result.cancel())
                .setOnCancelListener(dialog -> result.cancel())
                .show();
    }

    /** A JS alert: closing it in any way confirms it. */
    public static void showJsAlert(Activity activity, String url, String message, final JsResult result) {
        new AlertDialog.Builder(activity)
                .setTitle(url)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
                .setOnCancelListener(dialog -> result.confirm())
                .show();
    }
}
