/*
 * Stand-in for the QQ open SDK's system helper (whether QQ's page can take a sign-in now), which can't be had here:
 * QQ is never installed, so it answers false.
 */
package sdk.core;

import android.content.Context;

public final class IntentUtil {
    public static boolean isInBackground(Context context) {
        return false;
    }
}
