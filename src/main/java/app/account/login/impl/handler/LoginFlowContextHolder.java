package app.account.login.impl.handler;

import android.content.Context;

/**
 * Holds the application context: type 11 (LoginFlow) shares one request among all its callers,
 * which may outlive the page that started it.
 */
public class LoginFlowContextHolder extends BaseContextHolder {

    public LoginFlowContextHolder(Context context) {
        super(context.getApplicationContext());
    }
}
