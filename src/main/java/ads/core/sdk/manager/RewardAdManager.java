package ads.core.sdk.manager;

/** The ad manager a reward request is made through (RequestQueue.loadAd). */
public final class RewardAdManager {
    public static final RewardAdManager INSTANCE = new RewardAdManager();
}
