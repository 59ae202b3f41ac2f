package app.ads.interstitial;

import app.ads.nativead.NativeAd;

/**
 * The default of AdLoader2.AdListener.onNativeAd: the native ad needs no handling.
 */
public final class AdLoaderListenerDefaults {

    private AdLoaderListenerDefaults() {
    }

    public static void onNativeAd(AdLoader2.AdListener listener, NativeAd nativeAd) {
    }
}
