package app.account.login.impl.handler;

import android.content.Context;

/** Lends a login page the context its requests and the account store run in. */
public interface LoginContextProvider {

    Context getContext();
}
