/*
 * Stand-in for the one-key (carrier number) sign-in SDK's manager, which can't be had here: no
 * carrier answers, so one-key sign-in is never offered and a request fails at once.
 */
package base.common.core.helper;

import android.app.Activity;

import app.account.dialog.OneKeyLoginCallback;
import app.data.cache.AccountEntity;

public final class OneKeyLoginManager {
    public static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public boolean isOneKeyEnabled() {
        return false;
    }

    public void requestOneKey(Activity activity, OneKeyLoginCallback callback) {
        callback.onFailure(-1, "one-key sign-in not available");
    }

    /** The account a one-key sign-in gave; none here. */
    public AccountEntity getCurrentAccount() {
        return null;
    }
}
