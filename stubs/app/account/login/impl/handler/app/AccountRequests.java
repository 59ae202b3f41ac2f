/*
 * Stand-in for the account SDK's account requests (report a sign-in, fetch the signed-in account) for
 * app/account/login/impl/sync/AccountSyncHelper: no account server can be had here, so no request is sent and each answers
 * "not signed in" (code -4114, as the login request stand-in LoginRequest).
 */
package app.account.login.impl.handler.app;

import android.content.Context;

import app.account.login.impl.handler.types.LoginRequest;
import app.data.cache.AccountEntity;
import app.network.account.http.builder.AccountRequestCallback;

public class AccountRequests {
    public AccountRequests(Context context) {
    }

    public void load(AccountEntity account, AccountRequestCallback<String> callback) {
        answer(callback);
    }

    public void fetch(AccountRequestCallback<AccountEntity> callback) {
        answer(callback);
    }

    private static void answer(AccountRequestCallback<?> callback) {
        callback.onStart();
        callback.onError(LoginRequest.NOT_SIGNED_IN, "not signed in");
        callback.onFinish();
    }
}
