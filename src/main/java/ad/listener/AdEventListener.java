package ad.listener;

import app.ads.model.AdEvent;

import ads.mediation.core.model.AdCallback;

import ads.core.util.AdError2;

/**
 * 广告状态回调接口
 *
 */
public interface AdEventListener extends AdCallback<CompositeAd> {

    /**
     * Reports a change on the given ad node; the flag tells whether it carries a behavior.
     */
    void onAdChanged(CompositeAd node, boolean hasbehavior);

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
    void onAdError(AdError2 error, AdEvent event, boolean isMediation);
}
