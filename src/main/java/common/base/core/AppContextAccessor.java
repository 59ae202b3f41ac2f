package common.base.core;

import android.content.Context;

import app.device.CoreSdk;

/** The application's context, as the app's SDK core holds it. */
public final class AppContextAccessor {

    private AppContextAccessor() {
    }

    public static Context getContext() {
        return CoreSdk.getContext();
    }
}
