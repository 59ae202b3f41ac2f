/*
 * Stand-in for the QQ open SDK's global context holder, which can't be had here: it takes the application context (nothing reads it).
 */
package sdk.core;

import android.content.Context;

public final class AppContext {
    public static void init(Context appContext) {
    }
}
