package app.core.main.account;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import app.analytics.events2.AccountSession;

/** Asks a signed-out user to sign in, through the session user's sign-in prompt. */
public final class LoginPromptHelper {
    // mask and marker are the default-argument pair of the caller (onSignedIn left out when bit 4 is set).
    public static void requireLogin(AccountSession.Account account, Activity activity, String source, Function0<?> onSignedIn, int mask, Object marker) {
        AccountSession.INSTANCE.getCurrentItem().showLoginPrompt(activity, source, (mask & 4) != 0 ? null : onSignedIn);
    }
}
