package app.ads.listener;

/**
 * Adds the end of the ad's video on top of the reward and dismissal events.
 */
public interface VideoCompletionAdListener extends RewardAdEventListener {
    void resetAd();
}
