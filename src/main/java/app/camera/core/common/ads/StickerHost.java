package app.camera.core.common.ads;

import android.app.Activity;

import app.ads.interstitial.InterstitialAdLoader;

/**
 * The interstitial the album picker shows on its return from the promotion page: the tree's ad
 * loader (InterstitialAdLoader) shows the ad of the given slot; the screen may listen to it.
 */
public final class StickerHost {
    public final InterstitialAdLoader loader = new InterstitialAdLoader();

    public final void setListener(InterstitialAdLoader.AdStateListener listener) {
        loader.setListener(listener);
    }

    public final void showFor(String key, Activity activity, int position, boolean showIndicator) {
        loader.showAd(key, String.valueOf(position));
    }
}
