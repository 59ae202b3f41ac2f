package app.wallpaper.category.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.base.common.StringDecoder;
import app.cache.update.CloudStorage;

/**
 * The consent asked before a wallpaper is set when the remote switch asks for it: agreeing reports
 * onConnected to the callback, refusing onDisconnected.
 */
public class PrivacyDialog extends AlertDialog {
    public PermissionCallback callback;

    public PrivacyDialog(Context context) {
        super(context);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getText(android.R.string.ok), (dialog, which) -> {
            if (callback != null) {
                callback.onConnected();
            }
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (dialog, which) -> {
            if (callback != null) {
                callback.onDisconnected();
            }
        });
    }

    public static boolean isEnabled() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    public interface PermissionCallback {
        void onConnected();

        void onDisconnected();
    }
}
