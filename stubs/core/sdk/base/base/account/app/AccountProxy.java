/*
 * Stand-in for the account SDK's account client (its account server can't be had here): no request
 * is sent. Cancelling the account answers "not signed in" (code -4114, the account client's "no
 * network"), as the SDK's login request stand-in (LoginRequest) does.
 */
package core.sdk.base.base.account.app;

import android.content.Context;

import app.account.login.impl.AccountOperation;
import app.account.login.network.http.LoadCallback;

public class AccountProxy {
    public static final int NOT_SIGNED_IN = -4114;

    public final Context context;

    public AccountProxy(Context context) {
        this.context = context;
    }

    public void cancelAccount(LoadCallback<AccountOperation> callback) {
        callback.onStart();
        callback.onFailure(NOT_SIGNED_IN, "not signed in");
        callback.onFinish();
    }
}
