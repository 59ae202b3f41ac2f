package app.account.login.impl.handler;

import android.content.Context;

/** The context holder LoginHandler.Companion.create hands a page. */
public abstract class BaseContextHolder implements LoginContextProvider {
    public final Context context;

    public BaseContextHolder(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }
}
