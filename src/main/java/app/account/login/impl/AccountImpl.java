package app.account.login.impl;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import java.util.Locale;

import app.device.CoreSdk;

/**
 * The account module's host hooks as the SMS invite page reads them: the event callback the host
 * sets (none set here, so no event is sent), and the handler of the account and share errors (by
 * default a toast of the message); for the account part (AccountPartImpl) the account SDK's settings
 * (AccountSdk: its app id, locale and translucent pages).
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

    /** The account SDK's settings as the account part (AccountPartImpl) reads them: the host sets none. */
    public String appId;
    public static Locale locale;
    public static boolean translucent;

    public String getAppId() {
        return appId;
    }

    public static Locale getLocale() {
        return locale;
    }

    public static boolean isTranslucent() {
        return translucent;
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
