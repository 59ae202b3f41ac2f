package ads.mediation.core.model;

import ads.core.util.AdError2;
import app.ads.model.AdEvent;

public interface AdLoaderListener<T extends BaseAdValidator> {
    void onAdLoaded(T ad, boolean fromCache);

    void onAdFailed(AdError2 error, AdEvent event);

    /** The loaded ad expired before it was shown. */
    void onAdExpired(AdEvent event);
}
