package app.framework.base.base;

import app.account.login.impl.SessionManager;
import app.data.cache.AccountEntity;
import app.device.CoreSdk;

/** The signed-in user as the account pages ask it: the stored account's phone number (null when none is stored). */
public final class UserSession {
    public static final UserSession INSTANCE = new UserSession();

    private UserSession() {
    }

    public final String getMobile() {
        AccountEntity account = SessionManager.getAccount(CoreSdk.getContext());
        return account == null ? null : account.phone;
    }
}
