package ads.hulk.nativead.base;

import ads.core.util.AdError2;
import ads.mediation.core.model.AdCallback;
import app.ads.model.AdEvent;

/** The outcome of a native ad load: the ad, or the error. */
public interface NativeAdBinder extends AdCallback<HulkNativeAdBase> {
    void onAdLoaded(HulkNativeAdBase ad, boolean isCacheData);

    void onAdError(AdError2 error, AdEvent event);
}
