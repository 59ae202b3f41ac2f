package ads.core.api;

import app.ads.model.AdEvent;
import ads.mediation.core.model.AdLoadFailureCallback;
import ads.core.util.AdError2;

/**
 * Listener for ad results; also receives the AdLoadFailureCallback events typed on BaseRewardAd.
 */
public interface AdResultListener extends AdLoadFailureCallback<BaseRewardAd> {

    void onAdError(AdError2 error, AdEvent event);

    void onAdLoaded(BaseRewardAd ad, boolean isCacheData);
}
