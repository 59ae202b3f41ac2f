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
import ads.sdk.mediation.loader.ecpm.Kind;
import app.base.common.StringDecoder;

public final class AdInteractionCallback extends ViewFlow.ViewLeaf {

    public final GMInterstitialFullAd ad;

    public AdInteractionCallback(GMInterstitialFullAd ad, ActivityRequest request) {
        super(request);

        this.ad = ad;
    }

    @Override
    public Double getEcpmValue() {
        return AdEcpmHelper.getBaseEcpm(ad);
    }

    @Override
    public String getEcpmInfo() {
        GMAdEcpmInfo showEcpm = ad.getShowEcpm();
        return showEcpm == null ? null : AdEcpmHelper.format(showEcpm, Kind.INTERSTITIAL);
    }

    @Override
    public String getPlatformName() {
        return AdEcpmHelper.platformName(ad);
    }

    @Override
    public boolean isReady() {
        return ad.isReady();
    }

    @Override
    public int getEcpmLevel() {
        return AdEcpmHelper.level(Kind.INTERSTITIAL);
    }

    @Override
    public void show(Activity activity) {
        GMInterstitialFullAdListener listener = new GMInterstitialFullAdListener() {
            @Override
            public void onAdLeftApplication() {
                AdEventLogger.INSTANCE.debug( getTag(), AdInteractionCallback.this.getKey() + StringDecoder.decode(""));
            }

            @Override
            public void onAdOpened() {
                AdEventLogger.INSTANCE.debug(getTag(),AdInteractionCallback.this.getKey() + StringDecoder.decode(""));
            }

            @Override
            public void onInterstitialFullClick() {
                AdEventLogger.INSTANCE.debug(getTag(), AdInteractionCallback.this.getKey() + StringDecoder.decode("") + AdInteractionCallback.this.getEcpmValue() + StringDecoder.decode("") + AdInteractionCallback.this.getPlatformName());
                AdInteractionCallback.this.markClick();
                AdEventListener l = AdInteractionCallback.this.getListener();
                if (l != null) {
                    l.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                AdEventLogger.INSTANCE.debug(getTag(), AdInteractionCallback.this.getKey() + StringDecoder.decode("") + AdInteractionCallback.this.getEcpmValue() + StringDecoder.decode("") + AdInteractionCallback.this.getPlatformName());
                AdEventListener l = AdInteractionCallback.this.getListener();
                if (l != null) {
                    l.onAdDismissed();
                }
            }

            @Override
            public void onInterstitialFullShow() {
                AdEventLogger.INSTANCE.debug(getTag(),AdInteractionCallback.this.getKey() + StringDecoder.decode("") + AdInteractionCallback.this.getEcpmValue() + StringDecoder.decode("") + AdInteractionCallback.this.getPlatformName() + ".");
                AdInteractionCallback.this.markShown();
                AdEventListener l = AdInteractionCallback.this.getListener();
                if (l != null) {
                    l.onAdImpression();
                }
            }

            @Override
            public void onInterstitialFullShowFail(AdError error) {
                // mask 4: the throwable argument takes its default
                AdEventLogger.error(AdEventLogger.INSTANCE, getTag(),AdInteractionCallback.this.getKey() + StringDecoder.decode("") + AdInteractionCallback.this.getEcpmValue() + StringDecoder.decode("") + AdInteractionCallback.this.getPlatformName() + StringDecoder.decode("") + error, null, 4, null);
                AdIdentity adIdentity = new AdIdentity(FlowState.ERROR, new ErrorInfo(String.valueOf(error.code), error.message));
                AdInteractionCallback.this.markShowFailed(adIdentity);

                AdEventListener l = AdInteractionCallback.this.getListener();
                if (l != null) {
                    l.onAdShowFailed(adIdentity);
                }
            }

            @Override
            public void onRewardVerify(RewardItem item) {
                AdEventLogger.INSTANCE.debug(getTag(), AdInteractionCallback.this.getKey() + StringDecoder.decode("") + item.rewardVerify() + StringDecoder.decode("") + item.getRewardName() + StringDecoder.decode("") + item.getAmount() + StringDecoder.decode("") + item.getCustomData() + ")");
            }

            @Override
            public void onSkippedVideo() {
                AdEventLogger.INSTANCE.debug(getTag(), AdInteractionCallback.this.getKey() + StringDecoder.decode(""));
            }

            @Override
            public void onVideoComplete() {
                AdEventLogger.INSTANCE.debug(getTag(), AdInteractionCallback.this.getKey() + StringDecoder.decode(""));
            }

            @Override
            public void onVideoError() {
                AdEventLogger.error(AdEventLogger.INSTANCE, getTag(), AdInteractionCallback.this.getKey() + StringDecoder.decode(""), null, 4, null);
            }
        };
        ad.setAdInterstitialFullListener(listener);
        ad.showAd(activity);
    }


    @Override
    public void destroy() {
        AdEventLogger.error(AdEventLogger.INSTANCE, getTag(), getKey() + StringDecoder.decode(""), null, 4, null);
        ad.setAdInterstitialFullListener(null);
        ad.destroy();
    }

    @Override
    public String getTag() {
        return StringDecoder.decode("");
    }


}
