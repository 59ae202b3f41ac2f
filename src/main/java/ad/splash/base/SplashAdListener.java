/*
 * Callback for splash ad loads: an error with its event, or a loaded FullscreenAd with a fromCache
 * flag.
 */
package ad.splash.base;

import ads.core.util.AdError2;
import app.ads.model.AdEvent;
import ads.mediation.core.model.AdLoadFailureCallback;

public interface SplashAdListener extends AdLoadFailureCallback<FullscreenAd> {
    void onAdError( AdError2 adError, AdEvent adEvent);
    void onAdLoaded(FullscreenAd ad, boolean fromCache);
}
