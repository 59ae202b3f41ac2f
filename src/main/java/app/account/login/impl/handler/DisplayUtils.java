package app.account.login.impl.handler;

import android.content.Context;

/**
 * Holds the application context: type 11 (LoginFlow) shares one request among all its callers,
 * which may outlive the page that started it.
 */
public class DisplayUtils extends BaseContextHolder {

    public DisplayUtils(Context context) {
        super(context.getApplicationContext());
    }
}
