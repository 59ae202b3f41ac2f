package ads.mediation.core.model;

import app.ads.model.AdEvent;
import ads.core.util.AdError2;

public interface AdLoadFailureCallback<Ad extends BaseAd> {
    /**
     * @param error 错误
     * @param event 事件
     * @param isCacheData whether the failure concerns an ad from the cache
     */
    void onAdFailed(AdError2 error, AdEvent event, boolean isCacheData);
}
