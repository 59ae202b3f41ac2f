/*
 * Runs a one-shot login using a key read from the params bundle and reports progress to a
 * LoginCallback. onPrepare first signals onPrePrepare. With no bundle it only finishes
 * preparation. Otherwise it tracks a start event, builds a LoginRequest on the provider's context
 * and calls login with the key, type 9 and an anonymous LoginRequestCallback. That callback
 * reports onPreLogin when the request starts. On completion it calls onPrepareFinish before
 * onLoginSuccess or onLoginFailed, and on success it saves the account first. prepareLogin does
 * nothing here.
 */
package app.account.login.impl.handler.types;

import android.os.Bundle;

import app.analytics.request.LoginEventTracker;
import app.data.cache.AccountEntity;
import app.account.login.impl.handler.BaseLoginFragment;
import app.account.login.impl.handler.LoginContextProvider;
import app.account.login.impl.handler.LoginCallback;
import app.account.login.network.http.LoginRequestCallback;
import app.base.common.StringDecoder;

public class EmailLoginPage extends BaseLoginFragment {
    public EmailLoginPage(LoginContextProvider contextHolder, int loginType) {
        super(contextHolder, loginType);
    }

    @Override
    public void onPrepare(final Bundle params, final LoginCallback callback) {
        // Every notification is guarded, so a null callback still runs the request but hears
        // nothing.
        if (callback != null) {
            callback.onPrePrepare(loginType);
        }
        boolean isReady = params != null;
        if (isReady) {
            LoginEventTracker.INSTANCE.trackStart(loginType);
            // If the bundle lacks this entry, getString returns null and that null is passed to
            // login as the key.
            String loginKey = params.getString(StringDecoder.decode("AgVdMA=="));
            final LoginRequest loginReq = new LoginRequest(this.contextHolder.getContext());
            LoginRequestCallback<AccountEntity> loginCallback = new LoginRequestCallback<AccountEntity>() {
                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    // Failure is tracked even with a null callback; code and message reach the
                    // listener unchanged.
                    LoginEventTracker.INSTANCE.trackFailure(loginType, errorCode, errorMsg);
                    if (callback != null) {
                        callback.onPrepareFinish();
                        callback.onLoginFailed(errorCode, errorMsg);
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
                    // save is called before the listener is notified of success.
                    accountEntity.save(contextHolder.getContext(), accountEntity);
                    if (callback != null) {
                        callback.onPrepareFinish();
                        callback.onLoginSuccess(accountEntity);
                    }
                }
            };

            loginReq.login(loginKey, 9, loginCallback);
        }
        else {
            // Without params no request is made and no start event is tracked; this
            // onPrepareFinish only closes the earlier onPrePrepare.
            if (callback != null) {
                callback.onPrepareFinish();
            }
        }
    }

    @Override
    public void prepareLogin(LoginCallback callback) {
    }
}
