package app.cache;

import ad.listener.CompositeAd;

public class InterstitialAdCache extends AdCache<CompositeAd> {

    public static InterstitialAdCache instance;

    public static synchronized InterstitialAdCache getInstance() {

        if (instance == null) {
            instance = new InterstitialAdCache();
        }

        return instance;
    }
}
