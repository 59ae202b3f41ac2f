package app.common.core.account;

import android.app.Activity;

import app.account.dialog.AccountCallback;
import app.account.login.impl.StoredAccountReader;
import app.data.cache.AccountEntity;
import app.device.CoreSdk;

/**
 * The signed-in account as the mine page asks it: the account store's row (StoredAccountReader), its
 * profile, and signing out, which clears the store here (no account server to tell).
 */
public final class AccountManager {
    public static final AccountManager INSTANCE = new AccountManager();

    private AccountManager() {
    }

    public final AccountEntity getAccountEntity() {
        return StoredAccountReader.getAccount(CoreSdk.getContext());
    }

    public final boolean isLogin() {
        return getAccountEntity() != null;
    }

    public final AccountInfo getAccountInfo() {
        AccountEntity account = getAccountEntity();
        return account == null ? null : new AccountInfo(account);
    }

    public final void logout(Activity activity, AccountCallback callback) {
        callback.onStart();
        AccountEntity.clearAll(activity);
        callback.onSuccess(null);
        callback.onFinish();
    }
}
