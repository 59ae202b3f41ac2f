package app.ads.mediation.core.interstitial.cache;

import android.content.Context;

import app.ad.splash2.PickCloudAdConfig;
import app.ads.nativead.AdRuntime;

/**
 * The ad positions as the full-screen ads see them: a position's key (the placement configuration
 * looks the placement up by it) and whether the position may have an ad at all.
 */
public final class AdSlotHelper {

    private AdSlotHelper() {
    }

    public static String getKey(int position) {
        return String.valueOf(position);
    }

    /** Not while ads are held back, and only where the cloud configuration switches the position on. */
    public static boolean canShow(Context context, int position) {
        return !AdRuntime.isBlocked() && PickCloudAdConfig.getInstance().isSwitchOn(position);
    }
}
