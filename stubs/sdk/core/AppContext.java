/*
 * Stand-in for the QQ open SDK's global context holder, which can't be had here: it keeps the application context.
 */
package sdk.core;

import android.content.Context;

public final class AppContext {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }
}
