package app.account.login.impl.handler;

import android.content.Intent;
import android.os.Bundle;

/**
 * The one base of the login pages (types/*). The pages name its steps differently; each name
 * passes on to the next until a page's own override takes it:
 * signRequest -> onPrepare(Bundle) -> prepare -> init -> login -> prepareLogin -> onPrepare(),
 * and signatureKey -> onLogin.
 */
public abstract class BaseLoginFragment implements LoginHandler {
    public final LoginContextProvider contextHolder;
    public final LoginContextProvider showIndicatorView;
    public int loginType;

    public BaseLoginFragment(LoginContextProvider contextHolder, int loginType) {
        this.contextHolder = contextHolder;
        this.showIndicatorView = contextHolder;
        this.loginType = loginType;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void signatureKey(String json, LoginCallback callback) {
        onLogin(json, callback);
    }

    @Override
    public void signRequest(Bundle args, LoginCallback callback) {
        onPrepare(args, callback);
    }

    @Override
    public void login(LoginCallback callback) {
        prepareLogin(callback);
    }

    public void onPrepare(Bundle args, LoginCallback callback) {
        prepare(args, callback);
    }

    public void prepare(Bundle args, LoginCallback callback) {
        init(args, callback);
    }

    public void init(Bundle args, LoginCallback callback) {
        login(callback);
    }

    public void prepareLogin(LoginCallback callback) {
        onPrepare(callback);
    }

    public void onPrepare(LoginCallback callback) {
    }

    public void onLogin(String code, LoginCallback callback) {
    }
}
