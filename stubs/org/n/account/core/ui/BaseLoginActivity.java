/*
 * Stand-in for the account SDK's sign-in page (for app/plugin/cache/login/LoginBridge), which can't be had here: no
 * sign-in page opens, so the account stays not signed in.
 */
package org.n.account.core.ui;

import android.app.Activity;
import android.content.Context;

public class BaseLoginActivity extends Activity {
    public static void start(Context context) {
    }
}
