package app.account.login.impl.handler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.account.login.impl.error.LoginError;
import app.account.login.impl.handler.types.AccountLoginFragment;
import app.account.login.impl.handler.types.EmailLoginPage;
import app.account.login.impl.handler.types.LoginFlow;
import app.account.login.impl.handler.types.LoginFragment;
import app.account.login.impl.handler.types.LoginFragment2;
import app.account.login.impl.handler.types.PhoneLoginPage;
import app.account.login.impl.handler.types.RegisterFragment;
import app.account.login.impl.handler.types.ThirdPartyLoginFragment;
import app.account.login.impl.request.LoginTypeSupport;
import app.base.common.StringDecoder;

public interface LoginHandler {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void signatureKey(String json, LoginCallback callback);

    void login(LoginCallback callback);

    void signRequest(Bundle args, LoginCallback callback);

    class Companion {

        /**
         * Type 11 is the only one given a LoginFlowContextHolder holder; every other type, supported or not,
         * gets an DefaultLoginContextHolder holder.
         */
        public static LoginHandler create(Context context, int loginType) throws LoginError {
            BaseContextHolder holder;
            switch (loginType) {
                case 11:
                    holder = new LoginFlowContextHolder(context);
                    break;
                default:
                    holder = new DefaultLoginContextHolder(context);
            }
            return createFromHolder(holder, loginType);
        }

        public static LoginHandler createFromHolder(BaseContextHolder holder, int loginType) throws LoginError {
            // Unsupported types fail with LoginError before the switch, so the null default below
            // is reached only by types LoginTypeSupport accepts but this switch does not list.
            if (!LoginTypeSupport.isSupported(loginType)) {
                throw new LoginError(loginType, StringDecoder.decode("DwVNdQwNBlYiTQ0FXjwD"));
            }
            // Each supported type maps to exactly one handler class; adding a type to LoginTypeSupport
            // without a case here makes create return null instead of throwing.
            switch (loginType) {
                case 3:
                    return new AccountLoginFragment(holder, loginType);
                case 7:
                    return new LoginFragment(holder, loginType);
                case 8:
                    return new EmailLoginPage(holder, loginType);
                case 9:
                    return new PhoneLoginPage(holder, loginType);
                case 11:
                    return new LoginFlow(holder, loginType);
                case 12:
                    return new ThirdPartyLoginFragment(holder, loginType);
                case 14:
                    return new RegisterFragment(holder, loginType);
                case 15:
                    return new LoginFragment2(holder, loginType);
                // Callers must null-check the result, since this path raises no error.
                default:
                    return null;
            }
        }
    }
}
