package app.account.login.impl.handler;

import app.data.cache.AccountEntity;

/** What a login page tells its caller: the prepare phase, the login's start, and its outcome. */
public interface LoginCallback {

    void onPrePrepare(int loginType);

    void onPrepareFinish();

    void onPreLogin(int loginType);

    void onLoginSuccess(AccountEntity account);

    void onLoginFailed(int code, String message);
}
