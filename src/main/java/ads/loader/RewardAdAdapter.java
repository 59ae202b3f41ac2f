package ads.loader;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;

import activity.tracker.AdEventLogger;
import ads.core.model.AdEventListener;
import ads.core.model.AdIdentity;
import ads.core.model.ErrorInfo;
import ads.core.model.FlowState;
import app.ad.ecpm.AdEcpmHelper;
import ads.core.mediation.loader.ecpm.EcpmAdFormat;
import app.ads.init.FullScreenAd;
import app.ads.init.FullScreenAdResultCallback;
import app.ads.init.SlotConfig;
import app.ads.core.model.init.TypedResult;
import app.base.common.StringDecoder;

/**
 * 激励视频广告加载器
 */
public final class RewardAdAdapter extends FullScreenAd.ActivityAdLoader {

    public final GMRewardAd rewardAd;

    public RewardAdAdapter(GMRewardAd rewardAd, SlotConfig slotConfig) {
        super(slotConfig);
        this.rewardAd = rewardAd;
    }

    @Override
    public String getLogTag() {
        return StringDecoder.decode("");
    }

    @Override
    public Double getTimeout() {
        return AdEcpmHelper.parseEcpm(rewardAd);
    }

    @Override
    public String getAdTypeName() {
        GMAdEcpmInfo info = rewardAd.getShowEcpm();
        if (info != null) {
            return AdEcpmHelper.getNetworkCode(info, EcpmAdFormat.REWARD);
        }
        return null;
    }

    @Override
    public boolean isReady() {
        return rewardAd.isReady();
    }

    @Override
    public int getExpiry() {
       return AdEcpmHelper.toCode(EcpmAdFormat.REWARD);
    }

    @Override
    public void showWithActivity(Activity activity, FullScreenAdResultCallback callback) {
        RewardAdAdapter self = RewardAdAdapter.this;

        self.rewardAd.setRewardAdListener(new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                // 激励视频广告上报AdShow
                AdEventLogger.INSTANCE.debug(self.getLogTag(), self.getTag()
                        + StringDecoder.decode("") + self.getTimeout() + StringDecoder.decode("")
                        + self.getSdk() + ".");
                self.reportImpression();

                AdEventListener listener = self.getListener();
                if (listener != null) {
                    listener.onAdImpression();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError error) {
                AdEventLogger.INSTANCE.error(self.getLogTag(), self.getTag()
                        + StringDecoder.decode("") + self.getTimeout() + StringDecoder.decode("")
                        + self.getSdk() + StringDecoder.decode("") + error);

                AdIdentity loadInfo = new AdIdentity(FlowState.SHOW_FAILED,
                        new ErrorInfo(String.valueOf(error.code), error.message));
                self.handleError(loadInfo);

                AdEventListener listener = self.getListener();
                if (listener != null) {
                    listener.onShowFailed(loadInfo);
                }
            }

            @Override
            public void onRewardClick() {
                AdEventLogger.INSTANCE.debug(self.getLogTag(), self.getTag()
                        + StringDecoder.decode("") + self.getTimeout() + StringDecoder.decode("")
                        + self.getSdk());
                self.reportLoad();

                AdEventListener listener = self.getListener();
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                // 激励视频广告关闭回调
                AdEventLogger.INSTANCE.debug(self.getLogTag(), self.getTag()
                        + StringDecoder.decode("") + self.getTimeout() + StringDecoder.decode("")
                        + self.getSdk());
                AdEventListener listener = self.getListener();
                if (listener != null) {
                    listener.onAdDismissed();
                }
            }

            @Override
            public void onVideoComplete() {
                AdEventLogger.INSTANCE.debug(self.getLogTag(), self.getTag() + StringDecoder.decode(""));
            }

            @Override
            public void onVideoError() {
                AdEventLogger.INSTANCE.error(self.getLogTag(), self.getTag() + StringDecoder.decode(""));
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                AdEventLogger.INSTANCE.debug(self.getLogTag(), self.getTag()
                        + StringDecoder.decode("") + rewardItem.rewardVerify()
                        + StringDecoder.decode("") + rewardItem.getRewardName() + StringDecoder.decode("")
                        + rewardItem.getAmount() + StringDecoder.decode("") + rewardItem.getCustomData() + ")");
                if (callback != null) {
                    callback.onResult(new TypedResult() {
                        @Override
                        public String getType() {
                            String rewardName = rewardItem.getRewardName();
                            return rewardName;
                        }
                    });
                }
            }

            @Override
            public void onSkippedVideo() {
                AdEventLogger.INSTANCE.debug(self.getLogTag(), self.getTag() + StringDecoder.decode(""));
            }
        });
        self.rewardAd.showRewardAd(activity);
    }

    @Override
    public void refresh() {
        AdEventLogger.INSTANCE.error(getLogTag(), getTag() + StringDecoder.decode(""));
        rewardAd.setRewardAdListener(null);
        rewardAd.destroy();
    }

    @Override
    public String getSdk() {
        return AdEcpmHelper.getAdNetworkRitId(rewardAd);
    }

}
