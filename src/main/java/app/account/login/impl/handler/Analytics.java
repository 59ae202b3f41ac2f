package app.account.login.impl.handler;

import android.content.Context;

/** Holds the caller's own context for one page's requests. */
public class Analytics extends BaseContextHolder {

    public Analytics(Context context) {
        super(context);
    }
}
