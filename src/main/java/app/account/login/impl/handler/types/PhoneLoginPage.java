/*
 * Runs a one-shot login from a key in the params bundle, much like the email page, but with type
 * 12. It records no analytics events. On failure the listener receives the fixed code -101 instead
 * of the request's own code. onPrepare signals onPrePrepare, then either finishes at once when
 * there is no bundle or starts the request. Its callback reports onPreLogin on start, and
 * onPrepareFinish followed by the result on completion. prepareLogin does nothing.
 */
package app.account.login.impl.handler.types;

import android.os.Bundle;

import app.data.cache.AccountEntity;
import app.account.login.impl.handler.BaseLoginFragment;
import app.account.login.impl.handler.LoginContextProvider;
import app.account.login.impl.handler.LoginCallback;
import app.account.login.network.http.LoginRequestCallback;
import app.base.common.StringDecoder;

public class PhoneLoginPage extends BaseLoginFragment {
    // Decoded once at class load; the result is not kept.
    static {
        StringDecoder.decode("AAlaOhgPHhc9GAAdXDw=");
    }

    public PhoneLoginPage(LoginContextProvider contextHolder, int loginType) {
        super(contextHolder, loginType);
    }

    @Override
    public void onPrepare(final Bundle params, final LoginCallback callback) {
        if (callback != null) {
            callback.onPrePrepare(loginType);
        }
        // Without params, preparation is closed and no request is made.
        if (!(params != null)) {
            if (callback != null) {
                callback.onPrepareFinish();
            }
            return;
        }
        // A missing entry gives a null key, which is passed on to login unchanged.
        String loginKey = params.getString(StringDecoder.decode("AgVdMA=="));
        final LoginRequest loginReq = new LoginRequest(this.contextHolder.getContext());
        LoginRequestCallback<AccountEntity> loginCallback = new LoginRequestCallback<AccountEntity>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onPrepareFinish();
                    // The request's errorCode is dropped; listeners see -101 paired with the
                    // request's message.
                    callback.onLoginFailed(-101, errorMsg);
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onPreLogin(loginType);
                }
            }

            @Override
            public void onSuccess(AccountEntity accountEntity) {
                // The account is saved before the listener is told of success.
                accountEntity.save(contextHolder.getContext(), accountEntity);
                if (callback != null) {
                    callback.onPrepareFinish();
                    callback.onLoginSuccess(accountEntity);
                }
            }
        };

        loginReq.login(loginKey, 12, loginCallback);
    }

    @Override
    public void prepareLogin(LoginCallback callback) {
    }
}
