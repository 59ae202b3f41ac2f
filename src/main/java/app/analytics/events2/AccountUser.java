package app.analytics.events2;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import app.account.login.PromoManager;

/**
 * The signed-in user as the reward unlock sees it: whether the user is VIP, and the sign-in prompt.
 * The sign-in SDK can't be had here, so the prompt shows nothing and never signs in.
 */
public final class AccountUser {

    public boolean isVip() {
        return PromoManager.isActive();
    }

    public void showLoginPrompt(Activity activity, String source, Function0<?> onSignedIn) {
    }
}
