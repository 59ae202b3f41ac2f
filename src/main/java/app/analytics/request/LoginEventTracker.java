package app.analytics.request;

import android.os.Bundle;

import app.account.login.impl.AccountImpl;
import app.data.cache.AccountEntity;

/**
 * The account module's login events: each goes as a Bundle to the host's event callback
 * (AccountImpl.getCallback(); none is set, so nothing is sent).
 */
public final class LoginEventTracker {
    public static final LoginEventTracker INSTANCE = new LoginEventTracker();
    public static final int EVENT_LOGIN = 67244149;

    public void trackStart(int loginType) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "login_start");
        bundle.putInt("login_type", loginType);
        trackEvent(bundle);
    }

    public void trackLoginStart(int loginType) {
        trackStart(loginType);
    }

    public void trackFailure(int loginType, int code, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "login_failed");
        bundle.putInt("login_type", loginType);
        bundle.putInt("code", code);
        bundle.putString("message", message);
        trackEvent(bundle);
    }

    public void trackLoginFailed(int loginType, int code, String message) {
        trackFailure(loginType, code, message);
    }

    /** An account saved: its type, and whether it replaced another. */
    public void track(int type, AccountEntity previous) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "login_saved");
        bundle.putInt("type", type);
        bundle.putBoolean("replaced", previous != null);
        trackEvent(bundle);
    }

    /** A login event of the account sync (AccountSupport's report). */
    public void track(Bundle bundle) {
        trackEvent(bundle);
    }

    /** The user id as the events carry it: unchanged. */
    public String encode(String userId) {
        return userId;
    }

    public void trackEvent(Bundle bundle) {
        AccountImpl.Callback callback = AccountImpl.getCallback();
        if (callback != null) {
            callback.showIndicatorView(EVENT_LOGIN, bundle);
        }
    }
}
