package app.cache.store.loader.interstitial;

import app.ads.interstitial.InterstitialAdLoader;
import app.ads.nativead.NativeAd;

public final class NativeAdIndicatorStub {
    public static void showIndicatorView(InterstitialAdLoader.AdListener listener, NativeAd ad) {
    }
}
