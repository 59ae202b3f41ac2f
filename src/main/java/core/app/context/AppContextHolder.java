package core.app.context;

import android.content.Context;

import app.device.CoreSdk;

/** The running application's Context, for the ad and download helpers that reach it here. */
public final class AppContextHolder {

    public static Context getContext() {
        return CoreSdk.getContext();
    }
}
