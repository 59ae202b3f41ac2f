package app.core.main;

import app.analytics.events2.AccountSession;
import app.dialog.MainThreadExecutor;

/**
 * The pay bridge's main-thread poster and its view of the user: the account is read once and kept
 * until reset (a purchase resets it, so that what follows reads the session anew).
 */
public final class PayUserStateHolder {
    public static final PayUserStateHolder INSTANCE = new PayUserStateHolder();

    private AccountSession.Account userState;

    public final void reset() {
        userState = null;
    }

    public final void post(Runnable runnable) {
        MainThreadExecutor.INSTANCE.post(runnable);
    }

    public final AccountSession.Account userState() {
        if (userState == null) {
            userState = AccountSession.INSTANCE.account();
        }
        return userState;
    }
}
