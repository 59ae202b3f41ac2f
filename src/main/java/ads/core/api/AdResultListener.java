package ads.core.api;

import app.ads.model.AdEvent;
import ads.mediation.core.model.AdLoadFailureCallback;
import ads.core.util.AdError2;

/**
 * Listener for ad results; also receives the AdLoadFailureCallback events typed on BaseAd.
 */
public interface AdResultListener extends AdLoadFailureCallback<BaseAd> {

    void onAdError(AdError2 error, AdEvent event);

    void onAdLoaded(BaseAd ad, boolean isCacheData);
}
