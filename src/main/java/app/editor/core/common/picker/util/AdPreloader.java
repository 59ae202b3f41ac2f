package app.editor.core.common.picker.util;

import android.os.Handler;
import android.os.Looper;

import app.ads.interstitial.InterstitialAdLoader;

/**
 * Loads the ad of a position ahead of its showing, after the given delay, through the app's ad loader.
 */
public final class AdPreloader {
    public static final AdPreloader INSTANCE = new AdPreloader();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static AdPreloader getInstance() {
        return INSTANCE;
    }

    public void preload(String position, long delayMillis) {
        if (delayMillis <= 0L) {
            InterstitialAdLoader.preload(position);
        } else {
            handler.postDelayed(() -> InterstitialAdLoader.preload(position), delayMillis);
        }
    }
}
