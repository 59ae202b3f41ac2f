package ads.loader;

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
    public final NativeExpressAdHost host;

    /**
     * Creates a new listener.
     */
    public NativeAdListenerAdapter(NativeExpressAdHost host) {
        this.host = host;
    }

    @Override
    public void onAdClick() {
        AdEventLogger.INSTANCE.debug(host.getTag(),
                NativeExpressAdHost.getLogPrefix(host) +
                        StringDecoder.decode("")
                        + host.getSlotId() + StringDecoder.decode("")
                        + host.getPosition());
        NativeExpressAdHost.markClicked(host);
        AdEventListener listener = host.getEventListener();
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        AdEventLogger.INSTANCE.debug(host.getTag(),
                NativeExpressAdHost.getLogPrefix(host) +
                        StringDecoder.decode("")
                        + host.getSlotId() + StringDecoder.decode("")
                        + host.getPosition() + ".");
        NativeExpressAdHost.markShown(host);
        AdEventListener listener = host.getEventListener();
        if (listener != null) {
            listener.onAdImpression();
        }
    }
}
