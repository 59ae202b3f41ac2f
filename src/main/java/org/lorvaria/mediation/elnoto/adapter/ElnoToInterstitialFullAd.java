package org.lorvaria.mediation.elnoto.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import java.lang.ref.WeakReference;

import org.lorvaria.mediation.core.base.BaseCustomNetWork;

import ads.format.AdStatusType;
import app.support.util.PatternValidator;
import app.ads.mediation.ecpm.AdSdkInitializer;
import app.ads.mediation.ecpm.EcpmSource;
import ad.report.EcpmReporter;
import ads.hulk.interstitial.base.CrawlListener;
import ads.hulk.interstitial.base.AdFormatInfo;
import ads.mediation.core.model.AdDataWrapper;
import ads.core.util.ActivityHolder;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import ads.mediation.core.sdk.mediation.analytics.BlockedAdSourceChecker;
import ads.config2.MediationSwitchPrefs;
import app.analytics.params.AdEventParams;
import app.device.CoreSdk;
import app.base.common.StringDecoder;

@SuppressLint("LongLogTag")
public class ElnoToInterstitialFullAd extends BaseCustomNetWork<AdDataWrapper, CrawlListener> {

    static {
        StringDecoder.decode(
                "");
    }

    public InterstitialAd ad;

    @Override
    public void loadAd(Context context, AdDataWrapper dataRef, CrawlListener baseAdParameter) {
        ad = new InterstitialAd(context, dataRef, baseAdParameter);
        ad.load();
    }

    @Override
    public boolean isSupport() {
        try {
            Class.forName(StringDecoder.decode("" +
                    ""));
            return true;
        } catch (Throwable ignore) {
            return false;
        }
    }

    @Override
    public String getSourceTag() {
        return StringDecoder.decode("");
    }

    @Override
    public String getSourceParseTag() {
        return StringDecoder.decode("");
    }

    @Override
    public void destroy() {
        if (ad != null) {
            ad.destroy();
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        AdSdkInitializer.init(context);
    }

    public static class InterstitialAd extends AdFormatInfo implements EcpmSource {

        public GMInterstitialFullAd interstitialFullAd;
        public boolean adLoaded;

        public InterstitialAd(Context context, AdDataWrapper dataRef, CrawlListener parameter) {
            super(context, dataRef, parameter);
        }

        @Override
        public AdFormatInfo onHulkAdSucceed(Object response) {
            return setAd((GMInterstitialFullAd) response);
        }

        @Override
        public void setContentAd(Object ad) {
            this.setContentAd((GMInterstitialFullAd) ad);
        }

        public void setContentAd(final GMInterstitialFullAd gMInterstitialFullAd) {

        }

        @Override
        public AdStatusType onHulkAdStyle() {
            return AdStatusType.REWARD;
        }

        @Override
        public void onHulkAdLoad() {
            if (!GMMediationAdSdk.configLoadSuccess()) {
                if (!AdSdkInitializer.isInitialized()) {
                    AdSdkInitializer.init(mContext);
                }
                AdError2 adError2 = new AdError2(
                        AdErrorCode.EXTRA_RESULT_CHANGED.errorCode,
                        AdErrorCode.EXTRA_RESULT_CHANGED.errorMessage
                );
                fail(adError2, adError2.message);
                return;
            }
            if (TextUtils.isEmpty(mPlacementId)) {
                AdError2 adError2 = new AdError2(
                        AdErrorCode.PLACEMENT_EMPTY.errorCode,
                        AdErrorCode.PLACEMENT_EMPTY.errorMessage
                );
                fail(adError2, adError2.message);
                return;
            }
            loadInteractionAd(mPlacementId);
        }

        @Override
        public boolean onHulkAdError(AdError2 error) {
            return false;
        }

        @Override
        public void onHulkAdDestroy() {
            if (interstitialFullAd != null) {
                interstitialFullAd.destroy();
                interstitialFullAd = null;
            }
        }

        @Override
        public boolean isVideoType() {
            return true;
        }

        @Override
        public void show() {
            if (interstitialFullAd == null || !adLoaded || !interstitialFullAd.isReady()) {
                if (interstitialFullAd == null) {
                    AdEventParams builder = new AdEventParams();
                    builder.setCategory(StringDecoder.decode(""));
                    builder.setEvent(StringDecoder.decode(""));
                    builder.setKey(StringDecoder.decode(""));
                    builder.build().report();
                } else if(adLoaded) {
                    AdEventParams builder = new AdEventParams();
                    builder.setCategory(StringDecoder.decode(""));
                    builder.setEvent(StringDecoder.decode(""));
                    builder.setKey(StringDecoder.decode(""));
                    builder.build().report();
                } else {
                    AdEventParams builder = new AdEventParams();
                    builder.setCategory(StringDecoder.decode(""));
                    builder.setEvent(StringDecoder.decode(""));
                    builder.setKey(StringDecoder.decode(""));
                    builder.build().report();
                }
                return;
            }
            String ritId = AdSdkInitializer.getRitId(interstitialFullAd).orNull();
            if (BlockedAdSourceChecker.getInstance().isBlocked(ritId)
                    || MediationSwitchPrefs.getInstance(CoreSdk.getContext())
                    .isSuppressed(ritId, StringDecoder.decode(""))) {
                return;
            }
            WeakReference<Activity> activityRef = ActivityHolder.getInstance().getActivity();
            if (activityRef == null || activityRef.get() == null) {
                return;
            }
            notifyCallShowAd();
            adLoaded = false;
            interstitialFullAd.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
                @Override
                public void onInterstitialFullShow() {
                    EcpmReporter.reportEcpm(mBaseAdParameter, InterstitialAd.this);
                    notifyAdDisplayed();
                }

                @Override
                public void onInterstitialFullShowFail(@NonNull AdError adError) {

                }

                @Override
                public void onInterstitialFullClick() {
                    notifyAdClicked();
                }

                @Override
                public void onInterstitialFullClosed() {
                    notifyAdDismissed();
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onVideoError() {
                }

                @Override
                public void onVideoComplete() {
                    doOnVideoCompletion();
                }

                @Override
                public void onRewardVerify(@NonNull RewardItem rewardItem) {
                }

                @Override
                public void onSkippedVideo() {
                }
            });
            interstitialFullAd.showAd(activityRef.get());
        }

        @Override
        public boolean isAdDestroyed() {
            return isDestroyed();
        }

        public final void loadInteractionAd(String ritId) {
            final WeakReference<Activity> activityRef = ActivityHolder.getInstance().getActivity();
            if (activityRef == null || activityRef.get() == null) {
                AdError2 adError2 = new AdError2(
                        AdErrorCode.ACTIVITY_NULL.errorCode,
                        AdErrorCode.ACTIVITY_NULL.errorMessage
                );
                fail(adError2, adError2.message);
                return;
            }
            interstitialFullAd = new GMInterstitialFullAd(activityRef.get(), ritId);
            GMAdSlotInterstitialFull.Builder slotBuilder = new GMAdSlotInterstitialFull.Builder()
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    .setImageAdSize(600, 600)
                    .setVolume(0.5f)
                    .setUserID(AdSdkInitializer.getUserId())
                    .setOrientation(1)
                    .setBidNotify(true);
            GMAdSlotInterstitialFull slotInterstitialFull =
                    MediationSwitchPrefs.getInstance(mContext).isEnabled(StringDecoder.decode("")) ?
                            slotBuilder.setDownloadType(1).build()
                            : slotBuilder.setDownloadType(0).build();
            interstitialFullAd.loadAd(slotInterstitialFull, new GMInterstitialFullAdLoadCallback() {
                @Override
                public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                    if (adError == null) {
                        fail(new AdError2(
                                AdErrorCode.LOAD_FAIL.errorCode,
                                AdErrorCode.LOAD_FAIL.errorMessage
                        ), "");
                    } else {
                        AdError2 adError2 = new AdError2(
                                AdErrorCode.LOAD_FAIL.errorCode,
                                AdErrorCode.LOAD_FAIL.errorMessage,
                                StringDecoder.decode("") + adError.code,
                                adError.message
                        );
                        fail(adError2, PatternValidator.format(sourceTypeTag,
                                StringDecoder.decode("") + adError.code
                                        + StringDecoder.decode("") + adError.message
                                        + StringDecoder.decode("")));
                    }
                }

                @Override
                public void onInterstitialFullAdLoad() {
                }

                @Override
                public void onInterstitialFullCached() {
                    adLoaded = true;
                    succeed(interstitialFullAd);
                }
            });
        }

        @Override
        public GMAdEcpmInfo getShowEcpm() {
            return interstitialFullAd == null ? null : interstitialFullAd.getShowEcpm();
        }

        @Override
        public String getPlacementId() {
            GMAdEcpmInfo showEcpm = getShowEcpm();
            return showEcpm == null ? null : showEcpm.getAdNetworkRitId();
        }

        @Override
        public boolean isAdLoaded() {
            return adLoaded;
        }

        @Override
        public boolean isExpired() {
            return super.isExpired();
        }
        @Override
        public long getExpiredTime() {
            return 30 * 60 * 1000L;
        }

        public AdFormatInfo<GMInterstitialFullAd> setAd(GMInterstitialFullAd ad) {
            interstitialFullAd = ad;
            return this;
        }
    }
}
