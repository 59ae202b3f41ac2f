package app.ads.interstitial;

import ads.core.model.AdEventListener;
import ads.core.model.AdIdentity;
import ads.core.model.FlowState;
import ads.core.sdk.manager.RewardAdManager;
import ads.core.sdk.model.reward.RewardGrantedCallback;

/**
 * Requests a reward ad for a page. The ad networks are stand-ins that have no ad to give, so a
 * request ends in the listener's error and the reward is never granted.
 */
public final class RequestQueue {

    public static void loadAd(RewardAdManager manager, Class<?> page, String userId, String token, String scene,
                              String posId, AdIdentity identity, AdEventListener listener, RewardGrantedCallback callback) {
        listener.onError(new AdIdentity(FlowState.FAILED, null, 2, null));
    }
}
