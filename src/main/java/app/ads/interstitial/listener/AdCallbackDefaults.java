package app.ads.interstitial.listener;

import app.ads.nativead.CacheResponse;

/**
 * The default of InterstitialAdCallback.onResponse: the response needs no handling.
 */
public final class AdCallbackDefaults {

    private AdCallbackDefaults() {
    }

    public static void onResponse(InterstitialAdCallback callback, CacheResponse response) {
    }
}
