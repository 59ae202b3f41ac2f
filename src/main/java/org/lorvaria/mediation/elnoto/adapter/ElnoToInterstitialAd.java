package org.lorvaria.mediation.elnoto.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

import java.lang.ref.WeakReference;

import org.lorvaria.mediation.core.base.BaseCustomNetWork;

import app.device.CoreSdk;
import ads.hulk.interstitial.base.AdFormatInfo;
import ads.hulk.interstitial.base.CrawlListener;
import ads.core.util.ActivityHolder;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import ads.mediation.core.sdk.mediation.analytics.BlockedAdSourceChecker;
import ads.mediation.core.model.AdDataWrapper;
import ads.config2.MediationSwitchPrefs;
import org.lorvaria.mediation.gdtunion.model.ResolveAdData;
import app.ads.mediation.ecpm.AdSdkInitializer;
import app.ads.mediation.ecpm.EcpmSource;
import ad.report.EcpmReporter;
import ads.format.AdStatusType;
import app.support.util.PatternValidator;

import app.base.common.StringDecoder;

@SuppressLint("LongLogTag")
public class ElnoToInterstitialAd extends BaseCustomNetWork<AdDataWrapper, CrawlListener> {

    public Interstitial interstitial;

    static {
        StringDecoder.decode("");
    }

    public static class Interstitial extends AdFormatInfo<GMInterstitialAd> implements EcpmSource {

        public GMInterstitialAd interstitialAd;

        public Interstitial(Context context, AdDataWrapper adResponse, CrawlListener listener) {
            super(context, adResponse, listener);
        }

        public AdFormatInfo<GMInterstitialAd> setAd(GMInterstitialAd content) {
            this.interstitialAd = content;
            return this;
        }

        @Override
        public void setContentAd(GMInterstitialAd content) {

        }

        @Override
        public void onHulkAdDestroy() {
            if (interstitialAd != null) {
                interstitialAd.destroy();
                interstitialAd = null;
            }
        }

        @Override
        public boolean onHulkAdError(AdError2 error) {
            return false;
        }

        @Override
        public void onHulkAdLoad() {

            if (!GMMediationAdSdk.configLoadSuccess()) {
                if (!AdSdkInitializer.isInitialized()) {
                    AdSdkInitializer.init(mContext);
                }

                AdError2 adErrorNoAd = new AdError2(AdErrorCode.CONFIG_NOT_LOADED.code,
                        AdErrorCode.CONFIG_NOT_LOADED.message);
                fail(adErrorNoAd, adErrorNoAd.code);
                return;
            }

            if (TextUtils.isEmpty(mPlacementId)) {
                AdError2 adError2 = new AdError2(AdErrorCode.PLACEMENT_EMPTY.code,
                        AdErrorCode.PLACEMENT_EMPTY.message);
                fail(adError2, adError2.code);
                return;
            }
            loadInteractionAd(mPlacementId);
        }

        public final void loadInteractionAd(String unid) {
            GMAdSlotInterstitial gmSlotAppOpen;
            WeakReference<Activity> activityHolder = ActivityHolder.getInstance().getActivity();
            if (activityHolder == null || activityHolder.get() == null) {
                AdError2 adError2 = new AdError2(AdErrorCode.ACTIVITY_NULL.code,
                        AdErrorCode.ACTIVITY_NULL.message);
                fail(adError2, adError2.code);
                return;
            }

            interstitialAd = new GMInterstitialAd(activityHolder.get(), unid);

            GMAdSlotInterstitial.Builder preTag = new GMAdSlotInterstitial.Builder()
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    .setImageAdSize(600, 600)
                    .setVolume(0.5f);

            if (MediationSwitchPrefs.getInstance(mContext).isEnabled(StringDecoder.decode(""))) {
                preTag.setDownloadType(1);
            } else {
                preTag.setDownloadType(0);
            }
            gmSlotAppOpen = preTag.build();
            interstitialAd.loadAd(gmSlotAppOpen, new GMInterstitialAdLoadCallback() {

                @Override
                public void onInterstitialLoad() {
                    succeed(getAd(Interstitial.this));
                }

                @Override
                public void onInterstitialLoadFail(AdError adError) {
                    if (adError == null) {
                        AdError2 adError2 = new AdError2(AdErrorCode.LOAD_ERROR.code,
                                AdErrorCode.LOAD_ERROR.message);
                        fail(adError2, "");
                    } else {
                        AdError2 adError2 = new AdError2(AdErrorCode.LOAD_ERROR.code,
                                AdErrorCode.LOAD_ERROR.message,
                                StringDecoder.decode("") + adError.code, adError.message);
                        fail(adError2, PatternValidator.format(sourceTypeTag,
                                StringDecoder.decode("") + adError.code
                                        + StringDecoder.decode("") + adError.message
                                        + StringDecoder.decode("")));
                    }
                }
            });
        }

        @Override
        public AdFormatInfo<GMInterstitialAd> onHulkAdSucceed(GMInterstitialAd content) {
            setAd(content);
            return this;
        }

        @Override
        public AdStatusType onHulkAdStyle() {
            return AdStatusType.INTERSTITIAL;
        }

        @Override
        public void show() {
            if (interstitialAd != null && interstitialAd.isReady()) {
                String adId = AdSdkInitializer.getRitId(interstitialAd).orNull();
                if (!BlockedAdSourceChecker.getInstance().isBlocked(adId)
                        && !MediationSwitchPrefs.getInstance(CoreSdk.getContext()).isSuppressed(adId,
                        StringDecoder.decode(""))) {
                    WeakReference<Activity> activity = ActivityHolder.getInstance().getActivity();
                    if (activity != null && activity.get() != null) {
                        notifyCallShowAd();

                        interstitialAd.setAdInterstitialListener(new GMInterstitialAdListener() {
                            @Override
                            public void onInterstitialAdClick() {
                                notifyAdClicked();
                            }

                            @Override
                            public void onInterstitialClosed() {
                                notifyAdDismissed();
                            }

                            @Override
                            public void onInterstitialShow() {
                                EcpmReporter.reportEcpm(mBaseAdParameter, Interstitial.this);
                                notifyAdDisplayed();
                            }

                            @Override
                            public void onInterstitialShowFail(AdError adError) {
                                notifyAdDismissed();
                            }

                            @Override
                            public void onAdLeftApplication() {

                            }

                            @Override
                            public void onAdOpened() {

                            }

                        });
                        interstitialAd.showAd(activity.get());
                    }
                }
            }
        }


        @Override
        public GMAdEcpmInfo getShowEcpm() {
            if (interstitialAd != null) {
                return interstitialAd.getShowEcpm();
            }
            return null;
        }

        @Override
        public boolean isAdLoaded() {
            return interstitialAd != null && interstitialAd.isReady();
        }

        @Override
        public boolean isExpired() {
            return super.isExpired();
        }

        @Override
        public ResolveAdData getResolveAdData() {
            return mResolveAdData;
        }

        @Override
        public String getPlacementId() {
            GMInterstitialAd finalInterstitialAd = interstitialAd;
            if (finalInterstitialAd != null) {
                GMAdEcpmInfo showEcpm = finalInterstitialAd.getShowEcpm();
                if (showEcpm != null) {
                    return showEcpm.getAdNetworkRitId();
                }
            }
            return null;
        }

        @Override
        public boolean isAdDestroyed() {
            return isDestroyed();
        }

        @Override
        public long getExpiredTime() {
            return 1800000L;// 30 min
        }

        @Override
        public boolean isVideoType() {
            return false;
        }

        public static GMInterstitialAd getAd(Interstitial interstitial) {
            return interstitial.interstitialAd;
        }
    }

    @Override
    public void loadAd(Context context, AdDataWrapper response, CrawlListener listener) {
        interstitial = new Interstitial(context, response, listener);
        interstitial.load();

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
    public boolean isSupport() {
        boolean isSupport = false;
        try {
            Class.forName(StringDecoder.decode(""));
            isSupport = true;
        } catch (Throwable ignore) {
        }
        return isSupport;
    }

    @Override
    public void destroy() {
        if (null != interstitial) {
            interstitial.destroy();
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        AdSdkInitializer.init(context);
    }

}
