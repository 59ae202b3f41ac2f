package app.cache;

import ad.listener.CompositeAd;

public class BannerAdCache extends AdCache<CompositeAd> {

    public static BannerAdCache instance;

    public static synchronized BannerAdCache getInstance() {

        if (instance == null) {
            instance = new BannerAdCache();
        }

        return instance;
    }
}
