package app.account.login.impl.handler;

import android.content.Context;

/** Holds the caller's own context for one page's requests. */
public class DefaultLoginContextHolder extends BaseContextHolder {

    public DefaultLoginContextHolder(Context context) {
        super(context);
    }
}
