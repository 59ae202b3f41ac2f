package ads.loader;

import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;

import app.ad.ecpm.AdEcpmHelper;
import ads.core.mediation.loader.ecpm.EcpmAdFormat;
import ads.mediation.networkrequest.AdRequestWithInfo;
import ads.core.model.AdIdentity;
import ads.core.model.ErrorInfo;
import ads.core.model.FlowState;
import app.view.panel.PanelAdListener;
import app.view.panel.PanelBase;
import activity.tracker.AdEventLogger;
import app.base.common.StringDecoder;

public final class SplashAdAdapter extends PanelBase<AdRequestWithInfo> {

    private final GMSplashAd splashAd;
    private Runnable timeoutTask;

    public SplashAdAdapter(GMSplashAd splashAd, AdRequestWithInfo adPendingRequest) {
        super(adPendingRequest);

        this.splashAd = splashAd;
    }

    public final GMSplashAd getSplashAd() {
        return splashAd;
    }

    @Override
    public int getExpiry() {
        return AdEcpmHelper.toCode(EcpmAdFormat.SPLASH);
    }

    @Override
    public Double getTimeout() {
        return AdEcpmHelper.parseEcpm(splashAd);
    }

    @Override
    public String getAdTypeName() {
        GMAdEcpmInfo showEcpm = splashAd.getShowEcpm();
        return showEcpm == null ? null : AdEcpmHelper.getNetworkCode(showEcpm, EcpmAdFormat.SPLASH);
    }

    @Override
    public String getPanelId() {
        return StringDecoder.decode("");
    }

    @Override
    public String getSdk() {
        return AdEcpmHelper.getAdNetworkRitId(splashAd);
    }

    @Override
    public String describe() {
        return super.describe() + StringDecoder.decode("") + getAdInfo().getRequestInfo() + "]";
    }

    @Override
    public boolean isReady() {
        return splashAd.isReady();
    }

    @Override
    public void onRender(ViewGroup viewGroup) {
        GMSplashAdListener listener = new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                AdEventLogger.INSTANCE.debug(getPanelId(), describe() + StringDecoder.decode("") + getTimeout() + StringDecoder.decode("") + getSdk() + ".");

                if (timeoutTask != null) {
                    viewGroup.removeCallbacks(timeoutTask);
                }

                SplashAdAdapter.this.reportImpression();

                PanelAdListener callback = getListener();
                if (callback != null) {
                    callback.onAdImpression();
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                AdEventLogger.warn(AdEventLogger.INSTANCE, getPanelId(), describe() + StringDecoder.decode("") + getTimeout() + StringDecoder.decode("") + getSdk() + StringDecoder.decode("") + adError, null, 4, null);

                AdIdentity error = new AdIdentity(FlowState.ERROR, new ErrorInfo(String.valueOf(adError.code), adError.message));

                SplashAdAdapter.this.handleError(error);

                if (timeoutTask != null) {
                    viewGroup.removeCallbacks(timeoutTask);
                }

                PanelAdListener callback = getListener();
                if (callback != null) {
                    callback.onError(error);
                }
            }

            @Override
            public void onAdSkip() {
                AdEventLogger.INSTANCE.debug(getPanelId(), describe() + StringDecoder.decode(""));

                PanelAdListener callback = getListener();
                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void onAdDismiss() {
                AdEventLogger.INSTANCE.debug(getPanelId(), describe() + StringDecoder.decode("") + getTimeout() + StringDecoder.decode("") + getSdk());

                PanelAdListener callback = getListener();
                if (callback != null) {
                    callback.onAdDismissed();
                }
            }

            @Override
            public void onAdClicked() {
                AdEventLogger.INSTANCE.debug(getPanelId(), describe() + StringDecoder.decode("") + getTimeout() + StringDecoder.decode("") + getSdk());

                SplashAdAdapter.this.reportLoad();

                PanelAdListener callback = getListener();
                if (callback != null) {
                    callback.onAdClicked();
                }
            }
        };

        splashAd.setAdSplashListener(listener);

        viewGroup.removeAllViews();

        AdEventLogger.INSTANCE.debug(getPanelId(), describe() + StringDecoder.decode("") + viewGroup.isAttachedToWindow()
                + StringDecoder.decode("") + viewGroup.getVisibility() + StringDecoder.decode("") + viewGroup.isShown() + StringDecoder.decode("") + viewGroup.getWindowVisibility() + "\n");

        viewGroup.post(() -> {
            getSplashAd().showAd(viewGroup);

            startTimeout(viewGroup, listener);
        });
    }

    // Reports a show failure and releases the ad if it has not been shown within four seconds.
    public final void startTimeout(final ViewGroup viewGroup, final GMSplashAdListener listener) {

        AdEventLogger.INSTANCE.debug(getPanelId(), describe() + StringDecoder.decode(""));

        timeoutTask = new Runnable() {
            @Override
            public final void run() {
                if (timeoutTask != this) {
                    return;
                }

                AdEventLogger.warn(AdEventLogger.INSTANCE, getPanelId(), describe() + StringDecoder.decode(""), null, 4, null);

                listener.onAdShowFail(new AdError(40052, StringDecoder.decode("")));
                viewGroup.removeAllViews();
                refresh();
            }
        };

        viewGroup.postDelayed(timeoutTask, 4000L);
    }

    @Override
    public void refresh() {

        AdEventLogger.warn(AdEventLogger.INSTANCE, getPanelId(), describe() + StringDecoder.decode(""), null, 4, null);

        splashAd.setAdSplashListener(null);
        splashAd.destroy();
        timeoutTask = null;
    }
}
