package app.cache;

import ad.listener.CompositeAd;

public class NativeAdCache extends AdCache<CompositeAd>{

    public static NativeAdCache instance;

    public static synchronized NativeAdCache getInstance() {

        if (instance == null) {
            instance = new NativeAdCache();
        }

        return instance;
    }
}
