/*
 * Stand-in for the account SDK's login request (its account server can't be had here): no request
 * is sent. Every sign-in answers "not signed in" (code -4114, the account client's "no network"),
 * unless a test's own call has set the account the server would answer (signedInAccount).
 */
package app.account.login.impl.handler.types;

import android.content.Context;

import app.account.login.network.http.LoginRequestCallback;
import app.data.cache.AccountEntity;

public class LoginRequest {
    public static final int NOT_SIGNED_IN = -4114;
    /** The account a sign-in answers; null (always, outside a test) answers NOT_SIGNED_IN. */
    public static AccountEntity signedInAccount;

    public LoginRequest(Context context) {
    }

    public void login(String loginKey, int loginType, LoginRequestCallback<AccountEntity> callback) {
        answer(callback);
    }

    public void loginWithKey(String key, LoginRequestCallback<AccountEntity> callback) {
        answer(callback);
    }

    public void login(String from, int loginType, String key, String token, LoginRequestCallback<AccountEntity> callback) {
        answer(callback);
    }

    public void loginByCode(AccountEntity account, String code, boolean retry, int loginType, LoginRequestCallback<AccountEntity> callback) {
        answer(callback);
    }

    public void submit(String accountId, boolean localOnly, int loginType, String key, LoginRequestCallback<AccountEntity> callback) {
        answer(callback);
    }

    public void login(AccountEntity account, String accountId, boolean localOnly, int loginType, LoginRequestCallback<AccountEntity> callback) {
        answer(callback);
    }

    public void submitCode(String mobile, int loginType, String key, String code, LoginRequestCallback<AccountEntity> callback) {
        answer(callback);
    }

    public void loginByToken(String token, String key, LoginRequestCallback<AccountEntity> callback) {
        answer(callback);
    }

    private static void answer(LoginRequestCallback<AccountEntity> callback) {
        callback.onStart();
        AccountEntity account = signedInAccount;
        if (account == null) {
            callback.onFailure(NOT_SIGNED_IN, "not signed in");
        } else {
            callback.onSuccess(account);
        }
        callback.onFinish();
    }
}
