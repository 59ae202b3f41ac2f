package app.camera.core.common.ads;

import android.app.Activity;

import app.ads.interstitial.AdLoader2;

/**
 * The interstitial the album picker shows on its return from the promotion page: the tree's ad
 * loader (AdLoader2) shows the ad of the given slot; the screen may listen to it.
 */
public final class StickerHost {
    public final AdLoader2 loader = new AdLoader2();

    public final void setListener(AdLoader2.AdStateListener listener) {
        loader.setListener(listener);
    }

    public final void showFor(String key, Activity activity, int position, boolean showIndicator) {
        loader.showAd(key, String.valueOf(position));
    }
}
