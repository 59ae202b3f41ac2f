package app.account.login.impl.handler.types;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.analytics.request.LoginEventTracker;
import app.account.login.impl.handler.BaseLoginFragment;
import app.account.login.impl.handler.LoginContextProvider;
import app.account.login.impl.handler.LoginCallback;
import app.data.cache.AccountEntity;
import app.account.login.impl.StoredAccountReader;
import app.account.login.net.callback.LoginCallbackAdapter;
import shared.strings.core.codec.StringDecoder2;

public class LoginFragment extends BaseLoginFragment {
    public Bundle savedBundle;
    public AccountEntity accountEntity;

    public LoginFragment(LoginContextProvider contextHolder, int loginType) {
        super(contextHolder, loginType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPrepare(LoginCallback callback) {
        if(callback != null) callback.onPrePrepare(loginType);
        if(savedBundle == null) {
            if(callback != null) callback.onPrepareFinish();
            return;
        }
        String mobile = savedBundle.getString(StringDecoder2.decode(""));
        String code = savedBundle.getString(StringDecoder2.decode(""));
        if(!TextUtils.isEmpty(mobile)) {
            loginWithCode(mobile, code, callback);
            return;
        }
        String accountId = savedBundle.getString(StringDecoder2.decode(""));
        boolean localOnly = savedBundle.getBoolean(StringDecoder2.decode(""));
        if(!TextUtils.isEmpty(accountId)) {
            loginWithPassword(accountId, localOnly, callback);
            return;
        }
        if(callback != null) callback.onPrepareFinish();
    }

    @Override
    public void onLogin(String loginString, LoginCallback callback) {
        this.doLogin(loginString, false, callback);
    }

    public final void loginWithPassword(String accountId, boolean localOnly, LoginCallback callback) {
        LoginEventTracker.INSTANCE.trackLoginStart(this.loginType);
        LoginRequest req = new LoginRequest(this.showIndicatorView.getContext());
        req.submit(accountId, localOnly, this.loginType,
                StringDecoder2.decode(""),
                new LoginCallbackAdapter<AccountEntity>() {
                    @Override
                    public void onStart() {
                        if(callback != null) callback.onPreLogin(loginType);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        LoginEventTracker.INSTANCE.trackLoginFailed(loginType, errorCode, errorMessage);
                        if(callback != null) {
                            callback.onPrepareFinish();
                            callback.onLoginFailed(errorCode, errorMessage);
                        }
                    }

                    @Override
                    public void onFinish() {}

                    @Override
                    public void onSuccess(AccountEntity account) {
                        if(!localOnly) account.save(showIndicatorView.getContext(), account);
                        if(callback != null) {
                            callback.onPrepareFinish();
                            callback.onLoginSuccess(account);
                        }
                    }
                }
        );
    }

    public void doLogin(String accountId, boolean localOnly, LoginCallback callback) {
        if(callback != null) callback.onPrePrepare(loginType);
        LoginEventTracker.INSTANCE.trackLoginStart(this.loginType);
        if(this.accountEntity == null) this.accountEntity = StoredAccountReader.getAccount(this.showIndicatorView.getContext());
        LoginRequest req = new LoginRequest(this.showIndicatorView.getContext());
        req.login(this.accountEntity, accountId, localOnly, loginType, new LoginCallbackAdapter<AccountEntity>() {
            @Override
            public void onStart() {
                if(callback != null) callback.onPreLogin(loginType);
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                LoginEventTracker.INSTANCE.trackLoginFailed(loginType, errorCode, errorMessage);
                if(callback != null) {
                    callback.onPrepareFinish();
                    callback.onLoginFailed(errorCode, errorMessage);
                }
            }

            @Override
            public void onFinish() {}

            @Override
            public void onSuccess(AccountEntity account) {
                if(!localOnly) account.save(showIndicatorView.getContext(), account);
                if(callback != null) {
                    callback.onPrepareFinish();
                    callback.onLoginSuccess(account);
                }
            }
        });
    }

    @Override
    public void init(Bundle bundle, LoginCallback callback) {
        this.savedBundle = bundle;
        super.init(bundle, callback);
    }

    public final void loginWithCode(String mobile, String code, LoginCallback callback) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder2.decode(""),
                StringDecoder2.decode(""));
        bundle.putString(StringDecoder2.decode(""),
                StringDecoder2.decode(""));
        bundle.putString(StringDecoder2.decode(""),
                StringDecoder2.decode(""));
        LoginEventTracker.INSTANCE.trackEvent(bundle);

        LoginRequest req = new LoginRequest(this.showIndicatorView.getContext());
        req.submitCode(mobile, loginType,
                StringDecoder2.decode(""),
                code,
                new LoginCallbackAdapter<AccountEntity>() {
                    @Override
                    public void onStart() {
                        if(callback != null) callback.onPreLogin(loginType);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        Bundle bundle = new Bundle();
                        bundle.putString(StringDecoder2.decode(""),
                                StringDecoder2.decode(""));
                        bundle.putString(StringDecoder2.decode(""),
                                StringDecoder2.decode(""));
                        bundle.putString(StringDecoder2.decode(""),
                                StringDecoder2.decode(""));
                        bundle.putString(StringDecoder2.decode(""),
                                StringDecoder2.decode(""));
                        LoginEventTracker.INSTANCE.trackEvent(bundle);
                        if(callback != null) {
                            callback.onPrepareFinish();
                            callback.onLoginFailed(errorCode, errorMessage);
                        }
                    }

                    @Override
                    public void onFinish() {}

                    @Override
                    public void onSuccess(AccountEntity account) {
                        Bundle bundle = new Bundle();
                        bundle.putString(StringDecoder2.decode(""),
                                StringDecoder2.decode(""));
                        bundle.putString(StringDecoder2.decode(""),
                                StringDecoder2.decode(""));
                        bundle.putString(StringDecoder2.decode(""),
                                StringDecoder2.decode(""));
                        bundle.putString(StringDecoder2.decode(""),
                                StringDecoder2.decode(""));
                        LoginEventTracker.INSTANCE.trackEvent(bundle);
                        accountEntity = account;
                        if(callback != null) {
                            callback.onPrepareFinish();
                            callback.onLoginSuccess(account);
                        }
                    }
                }
        );
    }

}
