package ads.hulk.interstitial.base;

import app.ads.model.AdEvent;
import ads.core.util.AdError2;
import ads.mediation.core.model.AdCallback;

public interface CrawlListener extends AdCallback<AdFormatInfo> {

    void onCrawlFinished(AdFormatInfo adInfo, boolean hasReplace);

    void onCrawlSucceeded(AdError2 error, AdEvent mEvent);
}
