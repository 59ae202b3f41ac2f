/*
 * Signs an account in by two paths that report through the same LoginCallback steps: onPrePrepare,
 * onPreLogin when the request starts, then onPrepareFinish followed by onLoginSuccess or
 * onLoginFailed. login() sends two values read from the bundle that prepare() stored, so prepare
 * must run first or login only ends preparation. onLogin and doLogin send a code together with an
 * account, reusing the one a successful login() kept. Each path saves successful results under its
 * own condition.
 */
package app.account.login.impl.handler.types;

import android.content.Intent;
import android.os.Bundle;

import app.account.login.impl.AccountImpl;
import app.account.login.impl.StoredAccountReader;
import app.account.login.impl.handler.BaseLoginFragment;
import app.account.login.impl.handler.LoginContextProvider;
import app.account.login.impl.handler.LoginCallback;
import app.data.cache.AccountEntity;
import app.account.login.net.callback.LoginCallbackAdapter;
import lib.base.common.codec.StringDecoder2;

/**
 * 账户登录Handler
 */
public class AccountLoginFragment extends BaseLoginFragment {

    /**
     * Set by a successful login() and reused by doLogin as the account the code is sent with; null
     * until one of them fills it.
     */
    public AccountEntity account;
    /**
     * Bundle captured by prepare(); login() reads its credentials from here and stops early while
     * it is null.
     */
    public Bundle savedBundle;

    public AccountLoginFragment(LoginContextProvider contextHolder, int loginType) {
        super(contextHolder, loginType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLogin(final String code, final LoginCallback callback) {
        // Code logins always take the non-retry path, so a successful result is saved.
        doLogin(code, false, callback);
    }

    @Override
    public void login(final LoginCallback callback) {
        if (callback != null) {
            callback.onPrePrepare(loginType);
        }
        // Without a bundle there is nothing to send, so preparation is closed and neither success
        // nor failure is reported.
        if (savedBundle == null) {
            if (callback != null) {
                callback.onPrepareFinish();
            }
            return;
        }

        String from = savedBundle.getString(StringDecoder2.decode("FBlcJzIPC1Qw"));
        String token = savedBundle.getString(StringDecoder2.decode("EQtKJhoOGF0="));
        LoginRequest ProtocolHelper = new LoginRequest(showIndicatorView.getContext());
        int loginType = this.loginType;
        LoginCallbackAdapter<AccountEntity> loadCallback = new LoginCallbackAdapter<AccountEntity>() {
            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onPreLogin(AccountLoginFragment.this.loginType);
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (callback != null) {
                    // For login type 7 with error 40004, onPrepareFinish is skipped and only the
                    // failure is delivered; every other failure closes preparation first.
                    if (AccountLoginFragment.this.loginType == 7 && errorCode == 40004) {
                        callback.onLoginFailed(errorCode, msg);
                    } else {
                        callback.onPrepareFinish();
                        callback.onLoginFailed(errorCode, msg);
                    }
                }
            }

            @Override
            public void onSuccess(AccountEntity dataEntity) {
                // Kept on the fragment so a later doLogin sends the code with this account instead
                // of building one from storage.
                account = dataEntity;
                // 仅在账户模块启用时持久化
                if (AccountImpl.getInstance().isEnabled()) {
                    dataEntity.save(showIndicatorView.getContext(), dataEntity);
                }
                if (callback != null) {
                    callback.onPrepareFinish();
                    callback.onLoginSuccess(dataEntity);
                }
            }
        };
        ProtocolHelper.login(from, loginType, StringDecoder2.decode("UA=="), token, loadCallback);
    }

    @Override
    public void prepare(Bundle savedBundle, final LoginCallback callback) {
        // Stored before super.prepare so the bundle is there for any login() that follows.
        this.savedBundle = savedBundle;
        super.prepare(savedBundle, callback);
    }

    /**
     * 使用code进行登录
     *
     * @param retry      为true时登录成功后不持久化账户
     */
    public void doLogin(String code, final boolean retry, final LoginCallback callback) {
        if (callback != null) {
            callback.onPrePrepare(loginType);
        }

        // Builds an account from storage only when no earlier login has supplied one; once set, it
        // is reused on every later call.
        if (account == null) {
            account = StoredAccountReader.AccountSupport.create(showIndicatorView.getContext());
        }
        new LoginRequest(showIndicatorView.getContext()).loginByCode(account, code, retry, loginType, new LoginCallbackAdapter<AccountEntity>() {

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
            public void onFailure(int errorCode, String msg) {
                if (callback != null) {
                    callback.onPrepareFinish();
                    callback.onLoginFailed(errorCode, msg);
                }
            }

            @Override
            public void onSuccess(AccountEntity dataEntity) {
                // Unlike login(), saving here ignores whether the account module is enabled and
                // depends only on retry.
                if (!retry) {
                    dataEntity.save(showIndicatorView.getContext(), dataEntity);
                }
                if (callback != null) {
                    callback.onPrepareFinish();
                    callback.onLoginSuccess(dataEntity);
                }
            }
        });
    }

}
