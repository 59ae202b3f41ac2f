package ads.loader;

import ads.core.mediation.loader.ElnotoNativeAdFlow;
import ads.core.model.AdEventListener;
import activity.tracker.AdEventLogger;
import app.base.common.StringDecoder;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;

/**
 * Listener for non-express ads.
 *
 * 非模板广告监听器, 点击, 展示等
 */
public final class NativeAdListenerAdapter implements GMNativeAdListener {
    public final ElnotoNativeAdFlow host;

    /**
     * Creates a new listener.
     */
    public NativeAdListenerAdapter(ElnotoNativeAdFlow host) {
        this.host = host;
    }

    @Override
    public void onAdClick() {
        AdEventLogger.INSTANCE.debug(host.getTag(),
                ElnotoNativeAdFlow.titleOf(host) +
                        StringDecoder.decode("")
                        + host.getAdUnitId() + StringDecoder.decode("")
                        + host.getAdType());
        ElnotoNativeAdFlow.reportClickOf(host);
        AdEventListener listener = host.getListener();
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        AdEventLogger.INSTANCE.debug(host.getTag(),
                ElnotoNativeAdFlow.titleOf(host) +
                        StringDecoder.decode("")
                        + host.getAdUnitId() + StringDecoder.decode("")
                        + host.getAdType() + ".");
        ElnotoNativeAdFlow.reportShowOf(host);
        AdEventListener listener = host.getListener();
        if (listener != null) {
            listener.onAdImpression();
        }
    }
}
