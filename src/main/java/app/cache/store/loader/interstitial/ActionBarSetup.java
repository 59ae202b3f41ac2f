package app.cache.store.loader.interstitial;

import app.ads.interstitial.AdLoader2;
import app.ads.nativead.NativeAd;

public final class ActionBarSetup {
    public static void showIndicatorView(AdLoader2.AdListener listener, NativeAd ad) {
    }
}
