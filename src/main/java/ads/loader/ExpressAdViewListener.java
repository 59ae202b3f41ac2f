package ads.loader;

import ads.core.mediation.loader.ElnotoNativeAdFlow;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.core.model.AdEventListener;
import ads.core.model.ErrorInfo;
import ads.core.model.FlowState;
import ads.core.model.AdIdentity;
import activity.tracker.AdEventLogger;
import ads.gromore.nativebinding.DefaultNativeAdBinding;
import app.base.common.StringDecoder;
import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for express ads. It fits the rendered view into its container and dispatches click, impression and
 * render error callbacks to the host's listener.
 *
 * 模板广告监听器, 模板广告自适应尺寸, 点击, 展示等
 */
public final class ExpressAdViewListener implements GMNativeExpressAdListener {
    public final ElnotoNativeAdFlow host;
    public final DefaultNativeAdBinding binding;

    /**
     * Creates a new listener.
     */
    public ExpressAdViewListener(ElnotoNativeAdFlow host, DefaultNativeAdBinding binding) {
        this.host = host;
        this.binding = binding;
    }

    public static final void applyExpressSize(ElnotoNativeAdFlow host, float width, float height, ViewGroup group) {
        Intrinsics.checkNotNull(host, StringDecoder.decode(""));
        Intrinsics.checkNotNull(group, StringDecoder.decode(""));
        AdEventLogger.debugDefault(AdEventLogger.INSTANCE, host.getTag(),
                ElnotoNativeAdFlow.titleOf(host) +
                        StringDecoder.decode("")
                        + host.getAdUnitId() + StringDecoder.decode("") + host.getAdType()
                        + StringDecoder.decode("") + width + StringDecoder.decode("")
                        + height + StringDecoder.decode("")
                        + group.getMeasuredWidth() + StringDecoder.decode("")
                        + group.getMeasuredHeight() + ".", null, 4, null);
        View adContainer = host.getNativeAd().getExpressView();
        int layoutWidth;
        int layoutHeight;
        // -1 x -2 keeps match-parent width and wrap-content height; otherwise the height is scaled to the container width.
        if (width == -1.0f && height == -2.0f) {
            layoutWidth = -1;
            layoutHeight = -2;
        } else {
            layoutWidth = group.getMeasuredWidth();
            layoutHeight = (int) (layoutWidth * height / width);
        }
        if (adContainer != null) {
            UIUtils.removeFromParent(adContainer);
            group.removeAllViews();
            group.addView(adContainer, new FrameLayout.LayoutParams(layoutWidth, layoutHeight));
        }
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

    @Override
    public void onRenderFail(View view, String str, int renderCode) {
        AdEventLogger.debugDefault(AdEventLogger.INSTANCE, host.getTag(),
                ElnotoNativeAdFlow.titleOf(host) +
                        StringDecoder.decode("")
                        + host.getAdUnitId() + StringDecoder.decode("") + host.getAdType()
                        + StringDecoder.decode("") + renderCode + StringDecoder.decode("")
                        + str, null, 4, null);
        AdIdentity marker = new AdIdentity(FlowState.ERROR, new ErrorInfo(String.valueOf(renderCode), str));
        ElnotoNativeAdFlow.handleAd(host, marker);
        AdEventListener listener = host.getListener();
        if (listener != null) {
            listener.onError(marker);
        }
    }

    @Override
    public void onRenderSuccess(final float width, final float height) {
        final ViewGroup adContainer = binding.getAdContainer();
        adContainer.post(() -> applyExpressSize(host, width, height, adContainer));
    }
}
