/*
 * Performs the whole token login inside prepare(), sending a token read from the given bundle and
 * reporting progress through the LoginCallback. A null bundle only ends preparation, and login()
 * does nothing.
 */
package app.account.login.impl.handler.types;

import android.os.Bundle;

import app.account.login.impl.handler.BaseLoginFragment;
import app.account.login.impl.handler.LoginContextProvider;
import app.account.login.impl.handler.LoginCallback;
import app.data.cache.AccountEntity;
import app.account.login.net.callback.LoginCallbackAdapter;
import lib.base.common.codec.StringDecoder2;

/**
 * 使用Bundle中保存的凭据登录
 */
public class LoginFragment2 extends BaseLoginFragment {

    public LoginFragment2(LoginContextProvider contextHolder, int loginType) {
        super(contextHolder, loginType);
    }

    @Override
    public void prepare(Bundle savedBundle, final LoginCallback callback) {
        if (callback != null) {
            callback.onPrePrepare(loginType);
        }

        if (savedBundle == null) {
            if (callback != null) {
                callback.onPrepareFinish();
            }
            return;
        }

        // Bundle.getString yields null when the key is absent; the token is then passed on
        // unchecked.
        String token = savedBundle.getString(StringDecoder2.decode("AgVdMA=="));
        LoginRequest ProtocolHelper = new LoginRequest(showIndicatorView.getContext());
        LoginCallbackAdapter<AccountEntity> loadCallback = new LoginCallbackAdapter<AccountEntity>() {

            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onPreLogin(loginType);
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (callback != null) {
                    // Preparation is closed before the failure is reported, and the errorCode from
                    // the request is not forwarded; only msg is kept.
                    callback.onPrepareFinish();
                    // 统一以-101上报失败
                    callback.onLoginFailed(-101, msg);
                }
            }

            @Override
            public void onSuccess(AccountEntity dataEntity) {
                // The account is saved on every success, with no check of the account module state
                // or any retry flag.
                dataEntity.save(showIndicatorView.getContext(), dataEntity);
                if (callback != null) {
                    callback.onPrepareFinish();
                    callback.onLoginSuccess(dataEntity);
                }
            }
        };
        ProtocolHelper.loginByToken(token, StringDecoder2.decode("UA=="), loadCallback);
    }

    /**
     * Does nothing; the request is issued from prepare() instead.
     */
    @Override
    public void login(LoginCallback callback) {

    }
}
