/*
 * Stand-in for the account SDK's guest register page, which can't be had here: the register goes
 * to the login request stand-in and is refused.
 */
package app.account.login.impl.handler.types;

import app.account.login.impl.handler.BaseLoginFragment;
import app.account.login.impl.handler.LoginContextProvider;
import app.account.login.impl.handler.LoginCallback;

public class RegisterFragment extends BaseLoginFragment {

    public RegisterFragment(LoginContextProvider contextHolder, int loginType) {
        super(contextHolder, loginType);
    }

    @Override
    public void login(LoginCallback callback) {
        if (callback != null) {
            callback.onPrePrepare(loginType);
            callback.onPrepareFinish();
        }
        new LoginRequest(contextHolder.getContext()).loginWithKey(null,
                new ThirdPartyLoginFragment.Answer(callback, loginType));
    }
}
