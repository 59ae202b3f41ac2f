package app.age.base.common.ads;

import android.app.Activity;
import android.view.ViewGroup;

import ad.listener.CompositeAd;
import app.cache.InterstitialAdCache;

/**
 * The full-screen ad between the items of an age-effect list, one placement per item position. The
 * ad loaders fill the interstitial cache; preload tells whether the position's ad is there, show puts
 * it over the activity's content and tells the listener.
 */
public final class BaseAdapter {
    public interface Listener {
        void onAdShown(int position);
    }

    public Listener listener;
    public CompositeAd ad;

    public static String placementOf(int position) {
        return String.valueOf(position);
    }

    public static boolean preload(Activity activity, int position) {
        return !InterstitialAdCache.getInstance().hasNoValidAd(placementOf(position));
    }

    public boolean show(Activity activity, int position, boolean cancelable) {
        InterstitialAdCache cache = InterstitialAdCache.getInstance();
        String placement = placementOf(position);
        ad = cache.hasNoValidAd(placement) ? null : cache.pollAd(placement, 0);
        if (ad == null) {
            return false;
        }
        ad.show((ViewGroup) activity.findViewById(android.R.id.content));
        if (listener != null) {
            listener.onAdShown(position);
        }
        return true;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
