package ads.mediation.core.model;

import app.ads.model.AdEvent;
import ads.mediation.core.sdk.mediation.MediationAd;

public interface AdCallback<Ad extends BaseAd> {
    /**
     * @param ad 广告
     * @param event 事件
     */
    void onResult(MediationAd ad, AdEvent event, boolean success);
}
