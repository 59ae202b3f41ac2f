package app.framework.base.base;

import app.account.login.impl.StoredAccountReader;
import app.data.cache.AccountEntity;
import app.device.CoreSdk;

/** The signed-in user's session as the account pages read it: the stored account's phone number. */
public final class UserSession {
    public static final UserSession INSTANCE = new UserSession();

    /** The stored account's phone number, or null when no account is stored. */
    public final String getMobile() {
        AccountEntity account = StoredAccountReader.getAccount(CoreSdk.getContext());
        return account == null ? null : account.phone;
    }
}
