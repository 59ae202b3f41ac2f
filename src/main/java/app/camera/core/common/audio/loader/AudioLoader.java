package app.camera.core.common.audio.loader;

import android.app.Activity;

import app.ads.interstitial.InterstitialAdLoader;
import app.camera.core.common.StringDecoder2;

/**
 * Loads the ad of the album picker's sticker entry ahead of its use.
 */
public final class AudioLoader {
    public static final void loadAd(Activity activity) {
        InterstitialAdLoader.preload(StringDecoder2.decode(""));
    }
}
