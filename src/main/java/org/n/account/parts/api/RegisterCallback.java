package org.n.account.parts.api;

/**
 * The steps of a guest registration (a login) as the account part reports them.
 */
public interface RegisterCallback {

    void onPrePrepare(int state);

    void onPrepareFinish();

    void onPreLogin(int state);

    void onLoginSuccess(Account account);

    void onLoginFailed(int code, String message);
}
