package app.ads.interstitial;

import app.ads.nativead.NativeAd;

/**
 * The default of InterstitialAdLoader.AdListener.onNativeAd: the native ad needs no handling.
 */
public final class AdLoaderListenerDefaults {

    private AdLoaderListenerDefaults() {
    }

    public static void onNativeAd(InterstitialAdLoader.AdListener listener, NativeAd nativeAd) {
    }
}
