package app.account.login.net.callback;

/**
 * The same answer of a login request under the name the account pages (AccountLoginFragment,
 * LoginFragment, LoginFragment2) import; LoginFragment takes a failure as onFailed.
 */
public abstract class LoginCallbackAdapter<T> implements app.account.login.network.http.LoginRequestCallback<T> {

    @Override
    public void onFailure(int errorCode, String message) {
        onFailed(errorCode, message);
    }

    public void onFailed(int errorCode, String message) {
    }
}
