/*
 * Stand-in for the QQ open SDK's event statistics (its report of the app's sign-in steps), which can't be had here:
 * nothing is sent.
 */
package sdk.report;

import android.content.Context;

public class SignInEventStats {
    private static final SignInEventStats INSTANCE = new SignInEventStats();

    public static SignInEventStats getInstance() {
        return INSTANCE;
    }

    public void init(String appId, Context context) {
    }

    public void put(String key, Object value) {
    }

    public void send(String category, String params) {
    }
}
