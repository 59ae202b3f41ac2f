/*
 * Stand-in for the account SDK's login request (its account server can't be had here): no request
 * is sent. Every sign-in answers "not signed in" (code -4114, the account client's "no network"),
 * unless a test's own call has set the account the server would answer (signedInAccount).
 */
package app.account.login.impl.handler.types;

import android.content.Context;

import app.account.login.network.http.LoadCallback;
import app.data.cache.AccountEntity;

public class LoginRequest {
    public static final int NOT_SIGNED_IN = -4114;
    /** The account a sign-in answers; null (always, outside a test) answers NOT_SIGNED_IN. */
    public static AccountEntity signedInAccount;

    public LoginRequest(Context context) {
    }

    public void login(String loginKey, int loginType, LoadCallback<AccountEntity> callback) {
        answer(callback);
    }

    public void loginWithKey(String key, LoadCallback<AccountEntity> callback) {
        answer(callback);
    }

    public void login(String from, int loginType, String key, String token, LoadCallback<AccountEntity> callback) {
        answer(callback);
    }

    public void loginByCode(AccountEntity account, String code, boolean retry, int loginType, LoadCallback<AccountEntity> callback) {
        answer(callback);
    }

    public void submit(String accountId, boolean localOnly, int loginType, String key, LoadCallback<AccountEntity> callback) {
        answer(callback);
    }

    public void login(AccountEntity account, String accountId, boolean localOnly, int loginType, LoadCallback<AccountEntity> callback) {
        answer(callback);
    }

    public void submitCode(String mobile, int loginType, String key, String code, LoadCallback<AccountEntity> callback) {
        answer(callback);
    }

    public void loginByToken(String token, String key, LoadCallback<AccountEntity> callback) {
        answer(callback);
    }

    private static void answer(LoadCallback<AccountEntity> callback) {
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
