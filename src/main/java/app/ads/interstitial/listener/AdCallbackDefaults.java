package app.ads.interstitial.listener;

import app.ads.nativead.CacheResponse;

/**
 * The default of AdCallback.onResponse: the response needs no handling.
 */
public final class AdCallbackDefaults {

    private AdCallbackDefaults() {
    }

    public static void onResponse(AdCallback callback, CacheResponse response) {
    }
}
