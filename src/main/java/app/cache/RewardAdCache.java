package app.cache;

import ad.listener.CompositeAd;

public class RewardAdCache extends AdCache<CompositeAd> {

    public static RewardAdCache instance;

    public static synchronized RewardAdCache getInstance() {

        if (instance == null) {
            instance = new RewardAdCache();
        }

        return instance;
    }
}
