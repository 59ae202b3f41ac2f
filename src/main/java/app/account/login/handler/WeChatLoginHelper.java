package app.account.login.handler;

import android.app.Activity;

import app.account.login.impl.error.LoginError;
import app.account.login.impl.handler.LoginCallback;
import app.account.login.impl.handler.LoginHandler;

/** A page's WeChat sign-in: the third-party login page (type 12) of the sign-in chain. */
public final class WeChatLoginHelper {
    public final Activity activity;
    public LoginHandler handler;

    public WeChatLoginHelper(Activity activity) {
        this.activity = activity;
    }

    public void loginWeChat(LoginCallback callback) {
        try {
            handler = LoginHandler.Companion.create(activity, 12);
        } catch (LoginError e) {
            callback.onLoginFailed(-1, e.getMessage());
            return;
        }
        handler.login(callback);
    }

    public void close() {
        handler = null;
    }
}
