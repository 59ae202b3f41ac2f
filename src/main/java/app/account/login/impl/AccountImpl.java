package app.account.login.impl;

import android.os.Bundle;

/**
 * The account module's host hooks as the SMS invite page reads them: the event callback the host
 * sets (none set here, so no event is sent).
 */
public final class AccountImpl {
    public static Callback callback;

    public static Callback getCallback() {
        return callback;
    }

    public interface Callback {
        void showIndicatorView(int event, Bundle params);
    }
}
