/*
 * Stand-in for the account SDK's third-party (WeChat / QQ) login page, which can't be had here:
 * no third-party app answers, so a sign-in goes to the login request stand-in and is refused.
 */
package app.account.login.impl.handler.types;

import app.account.login.impl.handler.BaseLoginFragment;
import app.account.login.impl.handler.LoginContextProvider;
import app.account.login.impl.handler.LoginCallback;
import app.account.login.network.http.LoginRequestCallback;
import app.data.cache.AccountEntity;

public class ThirdPartyLoginFragment extends BaseLoginFragment {

    public ThirdPartyLoginFragment(LoginContextProvider contextHolder, int loginType) {
        super(contextHolder, loginType);
    }

    @Override
    public void login(final LoginCallback callback) {
        if (callback != null) {
            callback.onPrePrepare(loginType);
            callback.onPrepareFinish();
        }
        new LoginRequest(contextHolder.getContext()).loginWithKey(null, new Answer(callback, loginType));
    }

    /** Hands the request's answer to the page's caller. */
    static class Answer implements LoginRequestCallback<AccountEntity> {
        final LoginCallback callback;
        final int loginType;

        Answer(LoginCallback callback, int loginType) {
            this.callback = callback;
            this.loginType = loginType;
        }

        @Override
        public void onStart() {
            if (callback != null) callback.onPreLogin(loginType);
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onFailure(int errorCode, String message) {
            if (callback != null) callback.onLoginFailed(errorCode, message);
        }

        @Override
        public void onSuccess(AccountEntity account) {
            if (callback != null) callback.onLoginSuccess(account);
        }
    }
}
