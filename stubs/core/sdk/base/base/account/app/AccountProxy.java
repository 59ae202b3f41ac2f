/*
 * Stand-in for the account SDK's account proxy (core.sdk.base.base.account.app, closed; its account
 * server can't be had here): no request is sent. Deleting the account answers the account client's
 * "no network" (code -4114), as the SDK's login stand-in LoginRequest does, so the account stays.
 */
package core.sdk.base.base.account.app;

import android.content.Context;

import app.account.login.impl.AccountOperation;
import app.network.account.http.builder.AccountRequestCallback;

public class AccountProxy {
    public static final int NO_SERVER = -4114;

    public AccountProxy(Context context) {
    }

    public void cancelAccount(AccountRequestCallback<AccountOperation> callback) {
        callback.onStart();
        callback.onError(NO_SERVER, null);
        callback.onFinish();
    }
}
