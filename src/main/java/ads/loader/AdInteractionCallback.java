package ads.loader;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;

import ads.core.model.AdEventListener;
import ads.core.model.AdIdentity;
import ads.core.model.ErrorInfo;
import ads.core.model.FlowState;
import activity.tracker.AdEventLogger;
import app.flow.view.ActivityRequest;
import app.flow.view.ViewFlow;
import app.ad.ecpm.AdEcpmHelper;
import ads.core.mediation.loader.ecpm.EcpmAdFormat;
import app.base.common.StringDecoder;

public final class AdInteractionCallback extends ViewFlow.ViewLeaf {

    public final GMInterstitialFullAd ad;

    public AdInteractionCallback(GMInterstitialFullAd ad, ActivityRequest request) {
        super(request);

        this.ad = ad;
    }

    @Override
    public Double getTimeout() {
        return AdEcpmHelper.parseEcpm(ad);
    }

    @Override
    public String getAdTypeName() {
        GMAdEcpmInfo showEcpm = ad.getShowEcpm();
        return showEcpm == null ? null : AdEcpmHelper.getNetworkCode(showEcpm, EcpmAdFormat.INTERSTITIAL);
    }

    @Override
    public String getSdk() {
        return AdEcpmHelper.getAdNetworkRitId(ad);
    }

    @Override
    public boolean isReady() {
        return ad.isReady();
    }

    @Override
    public int getExpiry() {
        return AdEcpmHelper.toCode(EcpmAdFormat.INTERSTITIAL);
    }

    @Override
    public void onActivityReady(Activity activity) {
        GMInterstitialFullAdListener listener = new GMInterstitialFullAdListener() {
            @Override
            public void onAdLeftApplication() {
                AdEventLogger.INSTANCE.debug( getLogTag(), AdInteractionCallback.this.getTag() + StringDecoder.decode(""));
            }

            @Override
            public void onAdOpened() {
                AdEventLogger.INSTANCE.debug(getLogTag(),AdInteractionCallback.this.getTag() + StringDecoder.decode(""));
            }

            @Override
            public void onInterstitialFullClick() {
                AdEventLogger.INSTANCE.debug(getLogTag(), AdInteractionCallback.this.getTag() + StringDecoder.decode("") + AdInteractionCallback.this.getTimeout() + StringDecoder.decode("") + AdInteractionCallback.this.getSdk());
                AdInteractionCallback.this.reportLoad();
                AdEventListener l = AdInteractionCallback.this.getListener();
                if (l != null) {
                    l.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                AdEventLogger.INSTANCE.debug(getLogTag(), AdInteractionCallback.this.getTag() + StringDecoder.decode("") + AdInteractionCallback.this.getTimeout() + StringDecoder.decode("") + AdInteractionCallback.this.getSdk());
                AdEventListener l = AdInteractionCallback.this.getListener();
                if (l != null) {
                    l.onAdDismissed();
                }
            }

            @Override
            public void onInterstitialFullShow() {
                AdEventLogger.INSTANCE.debug(getLogTag(),AdInteractionCallback.this.getTag() + StringDecoder.decode("") + AdInteractionCallback.this.getTimeout() + StringDecoder.decode("") + AdInteractionCallback.this.getSdk() + ".");
                AdInteractionCallback.this.reportImpression();
                AdEventListener l = AdInteractionCallback.this.getListener();
                if (l != null) {
                    l.onAdImpression();
                }
            }

            @Override
            public void onInterstitialFullShowFail(AdError error) {
                // mask 4: the throwable argument takes its default
                AdEventLogger.errorDefault(AdEventLogger.INSTANCE, getLogTag(),AdInteractionCallback.this.getTag() + StringDecoder.decode("") + AdInteractionCallback.this.getTimeout() + StringDecoder.decode("") + AdInteractionCallback.this.getSdk() + StringDecoder.decode("") + error, null, 4, null);
                AdIdentity adIdentity = new AdIdentity(FlowState.ERROR, new ErrorInfo(String.valueOf(error.code), error.message));
                AdInteractionCallback.this.handleError(adIdentity);

                AdEventListener l = AdInteractionCallback.this.getListener();
                if (l != null) {
                    l.onShowFailed(adIdentity);
                }
            }

            @Override
            public void onRewardVerify(RewardItem item) {
                AdEventLogger.INSTANCE.debug(getLogTag(), AdInteractionCallback.this.getTag() + StringDecoder.decode("") + item.rewardVerify() + StringDecoder.decode("") + item.getRewardName() + StringDecoder.decode("") + item.getAmount() + StringDecoder.decode("") + item.getCustomData() + ")");
            }

            @Override
            public void onSkippedVideo() {
                AdEventLogger.INSTANCE.debug(getLogTag(), AdInteractionCallback.this.getTag() + StringDecoder.decode(""));
            }

            @Override
            public void onVideoComplete() {
                AdEventLogger.INSTANCE.debug(getLogTag(), AdInteractionCallback.this.getTag() + StringDecoder.decode(""));
            }

            @Override
            public void onVideoError() {
                AdEventLogger.errorDefault(AdEventLogger.INSTANCE, getLogTag(), AdInteractionCallback.this.getTag() + StringDecoder.decode(""), null, 4, null);
            }
        };
        ad.setAdInterstitialFullListener(listener);
        ad.showAd(activity);
    }


    @Override
    public void refresh() {
        AdEventLogger.errorDefault(AdEventLogger.INSTANCE, getLogTag(), getTag() + StringDecoder.decode(""), null, 4, null);
        ad.setAdInterstitialFullListener(null);
        ad.destroy();
    }

    @Override
    public String getLogTag() {
        return StringDecoder.decode("");
    }


}
