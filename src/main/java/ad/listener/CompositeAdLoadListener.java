package ad.listener;

import app.ads.model.AdEvent;

import ads.mediation.core.model.AdLoadFailureCallback;

import ads.core.util.AdError2;

/**
 * 广告状态回调接口
 *
 */
public interface CompositeAdLoadListener extends AdLoadFailureCallback<CompositeAd> {

    /**
     * Hands over the loaded ad; the flag tells whether it came from the cache.
     */
    void onAdLoaded(CompositeAd ad, boolean isCacheData);

    /**
     * 广告事件回调
     *
     * @param event 广告事件
     */
    void onAdEvent(AdEvent event);

    /**
     * 广告出错回调
     *
     * @param error 错误
     * @param event 广告事件
     */
    @Override
    void onAdFailed(AdError2 error, AdEvent event, boolean isCacheData);
}
