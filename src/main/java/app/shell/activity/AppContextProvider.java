package app.shell.activity;

import android.content.Context;

public class AppContextProvider {

    public static Context appContext;

    public static void initContext(Context context) {
        if (appContext != null) {
            return;
        }

        if (context == null) {
            return;
        }

        if (context.getApplicationContext() == null) {
            AppContextProvider.appContext = context;
        } else {
            AppContextProvider.appContext = context.getApplicationContext();
        }
    }

    public static Context getAppContext() {
        return AppContextProvider.appContext;
    }
}
