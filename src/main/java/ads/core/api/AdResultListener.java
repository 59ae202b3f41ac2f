package ads.core.api;

import app.ads.model.AdEvent;
import ads.mediation.core.model.AdCallback;
import ads.core.util.AdError2;

/**
 * Listener for ad results; also receives the AdCallback events typed on BaseAd.
 */
public interface AdResultListener extends AdCallback<BaseAd> {

    void onAdError(AdError2 error, AdEvent event);

    void onAdLoaded(BaseAd ad, boolean isCacheData);
}
