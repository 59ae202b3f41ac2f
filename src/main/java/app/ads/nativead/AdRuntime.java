package app.ads.nativead;

import android.content.Context;

import ads.adapter.AdDisplayPolicy;
import app.device.CoreSdk;

/** The app as the ad wrappers see it: its context, and whether ads may be shown in the mode it runs in. */
public final class AdRuntime {

    private AdRuntime() {
    }

    public static Context getContext() {
        return CoreSdk.getContext();
    }

    /** Ads are held back until the user has entered the full app (not in the basic mode). */
    public static boolean isBlocked() {
        return !AdDisplayPolicy.INSTANCE.isAllowed(getContext());
    }
}
