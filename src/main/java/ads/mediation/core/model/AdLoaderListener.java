package ads.mediation.core.model;

import app.ads.model.AdEvent;
import ads.mediation.core.sdk.mediation.MediationAd;

public interface AdLoaderListener<T extends BaseAdValidator> {
    void onAdLoaded(MediationAd ad, AdEvent event);

    void onAdReady(T ad, boolean fromCache);

    void onAdFailed(AdEvent error);
}
