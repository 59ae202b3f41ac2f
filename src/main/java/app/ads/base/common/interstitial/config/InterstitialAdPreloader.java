package app.ads.base.common.interstitial.config;

import app.base.common.StringDecoder;
import app.ads.interstitial.InterstitialAdLoader;

public final class InterstitialAdPreloader {

    public static final void init() {
        InterstitialAdLoader.preload(StringDecoder.decode(""));
    }
}
