package ads.hulk.interstitial.base;

import app.ads.model.AdEvent;
import ads.core.util.AdError2;
import ads.mediation.core.model.AdLoadFailureCallback;

public interface CrawlListener extends AdLoadFailureCallback<AdFormatInfo> {

    void onAdLoaded(AdFormatInfo adInfo, boolean isCacheData);

    void onAdError(AdError2 error, AdEvent mEvent);
}
