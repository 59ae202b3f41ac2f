package app.ads.base.common.interstitial.config;

import app.base.common.StringDecoder;
import app.ads.interstitial.AdLoader2;

public final class InterstitialAdPreloader {

    public static final void init() {
        AdLoader2.preload(StringDecoder.decode(""));
    }
}
