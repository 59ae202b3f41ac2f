package app.shell.util;

import android.content.Context;

public class AppContextHolder {
    public static Context context;

    public static void setContext(Context ctx) {
        context = ctx;
    }

    public static Context getContext() {
        return context;
    }
}
