package app.account.login.impl;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import app.device.CoreSdk;

/**
 * The account module's host hooks as the SMS invite page reads them: the event callback the host
 * sets (none set here, so no event is sent), and the handler of the account and share errors (by
 * default a toast of the message).
 */
public final class AccountImpl {
    public static final AccountImpl INSTANCE = new AccountImpl();
    public static Callback callback;
    /** Whether the account module keeps a signed-in account (it is part of this app: on). */
    public boolean enabled = true;

    public static AccountImpl getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static Callback getCallback() {
        return callback;
    }

    public static ErrorHandler errorHandler = new ErrorHandler() {
        @Override
        public void handleError(Context context, int code, String message) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    };

    public static ErrorHandler getErrorHandler() {
        return errorHandler;
    }

    public static boolean isDebugMode() {
        return CoreSdk.isDebugEnabled();
    }

    public interface ErrorHandler {
        void handleError(Context context, int code, String message);
    }

    public interface Callback {
        void showIndicatorView(int event, Bundle params);
    }
}
