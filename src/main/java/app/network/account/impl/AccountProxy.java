package app.network.account.impl;

import android.os.Bundle;

/** The account client's view of the account module: its events go to the host's callback. */
public final class AccountProxy {

    public static final class AccountImpl {
        static final AccountImpl INSTANCE = new AccountImpl();

        public static AccountImpl getInstance() {
            return INSTANCE;
        }

        public void logEvent(int event, Bundle params) {
            app.account.login.impl.AccountImpl.Callback callback = app.account.login.impl.AccountImpl.getCallback();
            if (callback != null) {
                callback.showIndicatorView(event, params);
            }
        }
    }
}
