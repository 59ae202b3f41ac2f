package org.lorvaria.mediation.elnoto.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.lorvaria.mediation.core.base.BaseCustomNetWork;

import app.device.CoreSdk;
import ads.core.api.AdResultListener;
import ads.core.api.BaseRewardAd;
import ads.core.util.ActivityHolder;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import ads.mediation.core.sdk.mediation.analytics.BlockedAdSourceChecker;
import ads.mediation.core.model.AdDataWrapper;
import org.lorvaria.mediation.gdtunion.model.ResolveAdData;
import app.ads.nativead.AdReward;
import ad.report.EcpmReporter;
import app.ads.mediation.ecpm.AdSdkInitializer;
import app.ads.mediation.ecpm.EcpmSource;
import ads.format.AdStatusType;
import app.support.util.PatternValidator;
import ads.config2.MediationSwitchPrefs;
import app.base.common.StringDecoder;

public class ElnoToRewardAd extends BaseCustomNetWork<AdDataWrapper, AdResultListener> {
    public RewardAd rewardAdInstance;

    static {
        // Decoded once at class load; the result is not used
        StringDecoder.decode("");
    }

    @Override
    public boolean isSupport() {
        try {
            Class.forName(StringDecoder.decode(""));
            return true;
        } catch (Throwable throwable) {
            // ignore
        }
        return false;
    }


    @Override
    public void loadAd(Context context, AdDataWrapper data, AdResultListener listener) {
        rewardAdInstance = new RewardAd(context, data, listener);
        rewardAdInstance.load();
    }

    @Override
    public void init(Context context) {
        super.init(context);
        AdSdkInitializer.init(context);
    }

    @Override
    public String getSourceParseTag() {
        return StringDecoder.decode("");
    }

    @Override
    public String getSourceTag() {
        return StringDecoder.decode("");
    }

    @Override
    public void destroy() {
        if (rewardAdInstance != null) {
            rewardAdInstance.destroy();
        }
    }

    public static class RewardAd extends BaseRewardAd<GMRewardAd> implements EcpmSource {

        public boolean isLoaded = false;

        public RewardAd(Context context, AdDataWrapper data, AdResultListener listener) {
            super(context, data, listener);
        }

        public GMRewardAd rewardAd;


        @Override
        public ResolveAdData getResolveAdData() {
            return mResolveAdData;
        }

        @Override
        public AdStatusType onHulkAdStyle() {
            return AdStatusType.REWARD_VIDEO;
        }

        @Override
        public boolean onHulkAdError(AdError2 error) {

            return false;
        }

        @Override
        public boolean isAdLoaded() {
            return isLoaded;
        }

        @Override
        public boolean isVideoCompletionCallbackSupported() {
            return true;
        }

        @Override
        public long getExpiredTime() {
            return (long) (60 * 60 * 1000);
        }

        @Override
        public boolean isAdDestroyed() {
            return isDestroyed();
        }

        @Override
        public String getPlacementId() {
            if (rewardAd != null) {
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                if (showEcpm != null) {
                    return showEcpm.getAdNetworkRitId();
                }
            }
            return null;
        }

        @Override
        public void setContentAd(GMRewardAd ad) {

        }

        @Override
        public GMAdEcpmInfo getShowEcpm() {
            if (rewardAd != null) {
                return rewardAd.getShowEcpm();
            }
            return null;
        }

        @Override
        public BaseRewardAd<GMRewardAd> onHulkAdSucceed(GMRewardAd ad) {
            this.rewardAd = ad;
            return this;
        }

        @Override
        public void show() {
            String placementId = AdSdkInitializer.getRitId(rewardAd).orNull();

            if (BlockedAdSourceChecker.getInstance().isBlocked(placementId)) {
                return;
            }

            if (MediationSwitchPrefs.forContext(CoreSdk.getContext())
                    .isSuppressed(placementId, StringDecoder.decode(""))) {
                return;
            }

            if (rewardAd != null && isLoaded) {
                WeakReference<Activity> topReference = ActivityHolder.getInstance().getActivity();
                if (topReference != null && topReference.get() != null) {
                    notifyCallShowAd();
                    rewardAd.setRewardAdListener(rewardedAdListener);

                    rewardAd.showRewardAd(topReference.get());
                    isLoaded = false;
                }
            }
        }

        @Override
        public void onHulkAdLoad() {
            if (!GMMediationAdSdk.configLoadSuccess()) {
                // Config not loaded yet: initialize the SDK if needed and fail this load
                if (!AdSdkInitializer.isInitialized()) {
                    AdSdkInitializer.init(mContext);
                }
                AdError2 error = new AdError2(AdErrorCode.SDK_NOT_READY.code, AdErrorCode.SDK_NOT_READY.message);
                fail(error, error.message);
                return;
            }
            if (TextUtils.isEmpty(mPlacementId)) {
                AdError2 error = new AdError2(AdErrorCode.PLACEMENT_EMPTY.code, AdErrorCode.PLACEMENT_EMPTY.message);
                fail(error, error.message);
                return;
            }
            isLoaded = false;
            loadRewardAd(mPlacementId);
        }

        @Override
        public void onHulkAdDestroy() {
            if (rewardAd != null) {
                rewardAd.destroy();
                rewardAd = null;
            }
        }

        public final void loadRewardAd(String codeId) {
            if (mAdSize == null) {
                AdError2 error = new AdError2(AdErrorCode.PARAM_INVALID.code, AdErrorCode.PARAM_INVALID.message);
                fail(error, error.message);
                return;
            }
            WeakReference<Activity> activityRef = ActivityHolder.getInstance().getActivity();

            if (activityRef == null || activityRef.get() == null) {
                AdError2 error = new AdError2(AdErrorCode.ACTIVITY_NULL.code, AdErrorCode.ACTIVITY_NULL.message);
                fail(error, error.message);
                return;
            }
            rewardAd = new GMRewardAd(activityRef.get(), codeId);
            HashMap<String, String> customData = new HashMap<>();
            customData.put(StringDecoder.decode(""), StringDecoder.decode(""));
            customData.put(StringDecoder.decode(""), StringDecoder.decode(""));
            customData.put(StringDecoder.decode(""), StringDecoder.decode(""));

            GMAdSlotRewardVideo.Builder builder = new GMAdSlotRewardVideo.Builder()
                    .setMuted(true)
                    .setVolume(0.5f)
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())//优量汇参数设置
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())//百度参数设置
                    .setCustomData(customData)
                    .setRewardName(StringDecoder.decode("")) //奖励的名称
                    .setRewardAmount(3)  //奖励的数量
                    .setUserID(AdSdkInitializer.getUserId())//用户id
                    .setOrientation(1);//期望的视频播放方向
            GMAdSlotRewardVideo adSlot;
            if (MediationSwitchPrefs.forContext(mContext).isEnabled(mBaseAdParameter.directDownload)) {
                adSlot = builder.setDownloadType(1).build();
            } else {
                adSlot = builder.setDownloadType(0).build();
            }
            rewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
                @Override
                public void onRewardVideoAdLoad() {

                }

                @Override
                public void onRewardVideoCached() {
                    isLoaded = true;
                    succeed(rewardAd);

                }

                @Override
                public void onRewardVideoLoadFail(AdError adError) {
                    if (adError == null) {
                        fail(new AdError2(AdErrorCode.LOAD_FAILED.code, AdErrorCode.LOAD_FAILED.message), "");
                    } else {
                        AdError2 error = new AdError2(AdErrorCode.LOAD_FAILED.code, AdErrorCode.LOAD_FAILED.message,
                                StringDecoder.decode("") + adError.code, adError.message);
                        fail(error, PatternValidator.format(sourceTypeTag, StringDecoder.decode("") + adError.code + StringDecoder.decode("") + adError.message + StringDecoder.decode("")));
                    }
                }
            });
        }

        public GMRewardedAdListener rewardedAdListener = new GMRewardedAdListener() {
            @Override
            public void onRewardClick() {
                notifyAdClicked();
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                notifyAdDismissed();
            }

            @Override
            public void onRewardedAdShow() {
                EcpmReporter.reportEcpm(mBaseAdParameter, RewardAd.this);
                notifyAdDisplayed();
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                notifyRewarded(new AdReward());
            }

            @Override
            public void onRewardedAdClosed() {
                notifyAdDismissed();
            }

            @Override
            public void onVideoComplete() {
                doOnVideoCompletion();
            }

            @Override
            public void onVideoError() {

            }

            @Override
            public void onSkippedVideo() {

            }
        };
    }
}
