package app.shell.activity;

import android.content.Context;

public class ContextProvider {

    public static Context appContext;

    public static void initContext(Context context) {
        if (appContext != null) {
            return;
        }

        if (context == null) {
            return;
        }

        if (context.getApplicationContext() == null) {
            ContextProvider.appContext = context;
        } else {
            ContextProvider.appContext = context.getApplicationContext();
        }
    }

    public static Context getAppContext() {
        return ContextProvider.appContext;
    }
}
