/*
 * Adapts a full-screen video ad from the GMMediationAdSdk mediation SDK to the app's own ad
 * framework. The outer adapter makes a new FullScreenAd on each loadAd call and only destroys the
 * latest one. In FullScreenAd, onHulkAdLoad checks that the SDK config has loaded and that a
 * placement id is present, then loadInteractionAd builds a slot and asks the SDK to load. Success
 * is reported only once the video is cached. show() displays the ad only if it is loaded, ready,
 * not blocked or suppressed, and an activity is available, and it forwards the SDK's display,
 * click and close events. The adLoaded flag lets each successful load be shown once.
 */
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
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import java.lang.ref.WeakReference;

import org.lorvaria.mediation.core.base.BaseCustomNetWork;

import app.device.CoreSdk;
import ads.hulk.interstitial.base.AdFormatInfo;
import ads.hulk.interstitial.base.CrawlListener;
import ads.mediation.core.model.AdDataWrapper;
import ads.core.util.ActivityHolder;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import ads.mediation.core.sdk.mediation.analytics.BlockedAdSourceChecker;
import ads.config2.MediationSwitchPrefs;
import app.ads.mediation.ecpm.AdSdkInitializer;
import app.ads.mediation.ecpm.EcpmSource;
import ad.report.EcpmReporter;
import app.support.util.PatternValidator;
import ads.format.AdStatusType;
import app.base.common.StringDecoder;

/**
 * @description: 插屏
 */
@SuppressLint("LongLogTag")
public class ElnoToFullScreenInterstitialAd extends BaseCustomNetWork<AdDataWrapper, CrawlListener> {
    static {
        StringDecoder.decode("KR9VPkMmGFYYAhMPfyABDTlaJwgEBHA7GQQYSiEEFQNYOSwF");
    }

    /**
     * Holds only the most recent request; each loadAd call overwrites it, so destroy() reaches
     * just that one.
     */
    public FullScreenAd currentAd;

    public ElnoToFullScreenInterstitialAd() {}

    @Override
    public void destroy() {
        // Guard so that destroy() before any loadAd call does nothing.
        if (this.currentAd != null) {
            this.currentAd.destroy();
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Starts the SDK at adapter init; onHulkAdLoad can also start it later if it is still not
        // initialized.
        AdSdkInitializer.init(context);
    }

    @Override
    public boolean isSupport() {
        // Any Throwable from class lookup, including NoClassDefFoundError and other linkage
        // errors, yields false instead of propagating.
        try {
            Class.forName(StringDecoder
                    .decode("AgVUew8YHlwxDA8JXHsAEg5SewwRAxcjX08LXXsLFAZVIwQFD1Z7KiwsTDkBNwNdMAIgDg=="));
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public void loadAd(Context context, AdDataWrapper data, CrawlListener parameter) {
        this.currentAd = new FullScreenAd(context, data, parameter);
        this.currentAd.load();
    }

    @Override
    public String getSourceParseTag() {
        return StringDecoder.decode("BgdfIw==");
    }

    @Override
    public String getSourceTag() {
        // The same encoded literal serves as the MediationSwitchPrefs key in loadInteractionAd, so
        // the download-type switch is tied to this tag.
        return StringDecoder.decode("Bgc=");
    }

    public static class FullScreenAd extends AdFormatInfo implements EcpmSource {
        public GMFullVideoAd fullVideoAd;
        /**
         * Set by the load or cached callback and cleared as soon as show() proceeds, so one load
         * allows at most one display.
         */
        public boolean adLoaded;

        public FullScreenAd(Context context, AdDataWrapper data, CrawlListener parameter) {
            super(context, data, parameter);
        }

        @Override
        public long getExpiredTime() {
            // Lifetime of 1,800,000 ms, which is 30 minutes.
            return 1800000L;
        }

        @Override
        public boolean isVideoType() {
            return true;
        }

        /**
         * Returns this so onHulkAdSucceed can hand back the wrapper after storing the SDK ad.
         */
        public AdFormatInfo<GMFullVideoAd> setAd(GMFullVideoAd ad) {
            this.fullVideoAd = ad;
            return this;
        }

        public void setContentAd(GMFullVideoAd ad) {}

        @Override
        public boolean isAdLoaded() {
            return this.adLoaded;
        }

        @Override
        public boolean onHulkAdError(AdError2 error) {
            // Returns false for every error.
            return false;
        }

        @Override
        public boolean isAdDestroyed() {
            return this.isDestroyed();
        }

        @Override
        public boolean isExpired() {
            return super.isExpired();
        }

        public final void loadInteractionAd(String placementId) {
            WeakReference<Activity> activity = ActivityHolder.getInstance().getActivity();
            // Both the weak reference and its referent are checked, because the activity may
            // already have been collected.
            if (activity != null && activity.get() != null) {
                this.fullVideoAd = new GMFullVideoAd(activity.get(), placementId);
                GMAdSlotFullVideo.Builder builder = (new GMAdSlotFullVideo.Builder())
                        .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                        .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                        .setUserID(AdSdkInitializer.getUserId()).setOrientation(1);
                GMAdSlotFullVideo adSlot;
                // Download type 1 when the switch is enabled, otherwise 0; every other slot
                // setting is the same either way.
                if (MediationSwitchPrefs.getInstance(this.mContext)
                        .isEnabled(StringDecoder.decode("Bgc="))) {
                    adSlot = builder.setDownloadType(1).build();
                } else {
                    adSlot = builder.setDownloadType(0).build();
                }

                this.fullVideoAd.loadAd(adSlot, new GMFullVideoAdLoadCallback() {
                    @Override
                    public void onFullVideoAdLoad() {
                        // Only marks the ad as loaded; success is not reported until
                        // onFullVideoCached.
                        FullScreenAd.this.adLoaded = true;
                    }

                    @Override
                    public void onFullVideoLoadFail(AdError loadAdError) {
                        // A null SDK error still fails the request, with the generic LOAD_FAILED
                        // error and an empty detail string.
                        if (loadAdError == null) {
                            FullScreenAd.this.fail(
                                    new AdError2(AdErrorCode.LOAD_FAILED.code,
                                            AdErrorCode.LOAD_FAILED.message), "");
                        } else {
                            // Keeps the SDK's code and message in the error. The second argument
                            // formats sourceTypeTag with the code and message joined by decoded
                            // separators.
                            FullScreenAd.this.fail(
                                    new AdError2(AdErrorCode.LOAD_FAILED.code,
                                            AdErrorCode.LOAD_FAILED.message,
                                            StringDecoder.decode("BgdfOVc=") + loadAdError.code,
                                            loadAdError.message),
                                    PatternValidator.format(FullScreenAd.this.sourceTypeTag,
                                            StringDecoder.decode("SQ==") + loadAdError.code
                                                    + StringDecoder.decode("TQ==")
                                                    + loadAdError.message + StringDecoder.decode("SA==")));
                        }
                    }

                    @Override
                    public void onFullVideoCached() {
                        FullScreenAd.this.adLoaded = true;
                        // Hands the SDK ad to succeed; onHulkAdSucceed casts an object of this
                        // type back and stores it through setAd.
                        FullScreenAd.this.succeed(FullScreenAd.this.fullVideoAd);
                    }
                });
            } else {
                // With no live activity the SDK ad is never created, and the request fails with
                // NO_ACTIVITY.
                AdError2 adError = new AdError2(AdErrorCode.NO_ACTIVITY.code,
                        AdErrorCode.NO_ACTIVITY.message);
                this.fail(adError, adError.code);
            }
        }

        @Override
        public void onHulkAdDestroy() {
            // The null check makes repeated destroy calls harmless. Clearing the field makes show,
            // getShowEcpm and getPlacementId treat the ad as absent.
            if (this.fullVideoAd != null) {
                this.fullVideoAd.destroy();
                this.fullVideoAd = null;
            }
        }

        @Override
        public void show() {
            // If any condition fails, show() returns quietly and fires no callback.
            if (this.fullVideoAd != null && this.adLoaded && this.fullVideoAd.isReady()) {
                // The network id may be null; both the blocked-source check and the suppression
                // check receive it as is.
                String adId = AdSdkInitializer.getRitId(this.fullVideoAd).orNull();
                if (!BlockedAdSourceChecker.getInstance().isBlocked(adId) && !MediationSwitchPrefs
                        .getInstance(CoreSdk.getContext()).isSuppressed(adId,
                                StringDecoder.decode(
                                        "JhhWGAITD38gAQ05WicIBARwOxkEGEohBBUDWDksBUlKPQIW"))) {
                    WeakReference<Activity> activity = ActivityHolder.getInstance().getActivity();
                    if (activity != null && activity.get() != null) {
                        // Clearing adLoaded before showing makes a second show() call a no-op
                        // until the next successful cache.
                        this.notifyCallShowAd();
                        this.adLoaded = false;
                        // The listener is attached just before showFullAd, so every callback
                        // reports through this wrapper.
                        this.fullVideoAd.setFullVideoAdListener(new GMFullVideoAdListener() {
                            @Override
                            public void onFullVideoAdShow() {
                                // ECPM is reported only on an actual display, before
                                // notifyAdDisplayed, and is read through getShowEcpm.
                                EcpmReporter.reportEcpm(FullScreenAd.this.mBaseAdParameter,
                                        FullScreenAd.this);
                                FullScreenAd.this.notifyAdDisplayed();
                            }

                            @Override
                            public void onFullVideoAdShowFail(AdError adError) {
                                // A failed show is reported as a dismissal, so listeners still see
                                // the ad end.
                                FullScreenAd.this.notifyAdDismissed();
                            }

                            @Override
                            public void onFullVideoAdClick() {
                                FullScreenAd.this.notifyAdClicked();
                            }

                            @Override
                            public void onFullVideoAdClosed() {
                                FullScreenAd.this.notifyAdDismissed();
                            }

                            @Override
                            public void onVideoComplete() {
                                // Only completion is forwarded; skip, video error and reward
                                // callbacks are ignored.
                                FullScreenAd.this.doOnVideoCompletion();
                            }

                            @Override
                            public void onSkippedVideo() {}

                            @Override
                            public void onVideoError() {}

                            @Override
                            public void onRewardVerify(@NonNull RewardItem rewardItem) {}
                        });
                        this.fullVideoAd.showFullAd(activity.get());
                    }
                }
            }
        }

        @Override
        public void onHulkAdLoad() {
            // When the SDK config has not loaded, this call triggers init if needed but still
            // fails with NOT_INITIALIZED; a later load may succeed.
            if (!GMMediationAdSdk.configLoadSuccess()) {
                if (!AdSdkInitializer.isInitialized()) {
                    AdSdkInitializer.init(this.mContext);
                }

                AdError2 adError = new AdError2(AdErrorCode.NOT_INITIALIZED.code,
                        AdErrorCode.NOT_INITIALIZED.message);
                this.fail(adError, adError.code);
            } else if (TextUtils.isEmpty(this.mPlacementId)) {
                AdError2 adError = new AdError2(AdErrorCode.EMPTY_PLACEMENT.code,
                        AdErrorCode.EMPTY_PLACEMENT.message);
                this.fail(adError, adError.code);
            } else {
                this.loadInteractionAd(this.mPlacementId);
            }
        }

        @Override
        public GMAdEcpmInfo getShowEcpm() {
            // Null before a load has created the SDK ad and after onHulkAdDestroy.
            return this.fullVideoAd != null ? this.fullVideoAd.getShowEcpm() : null;
        }

        @Override
        public AdStatusType onHulkAdStyle() {
            return AdStatusType.FULL_SCREEN;
        }

        @Override
        public AdFormatInfo onHulkAdSucceed(Object o) {
            return this.setAd((GMFullVideoAd) o);
        }

        @Override
        public String getPlacementId() {
            // Reports the network id from the shown ECPM info rather than mPlacementId. It is null
            // when there is no ad or no ECPM info.
            if (this.fullVideoAd != null) {
                GMAdEcpmInfo bestEcpm = this.fullVideoAd.getShowEcpm();
                if (bestEcpm != null) {
                    return bestEcpm.getAdNetworkRitId();
                }
            }

            return null;
        }

        @Override
        public void setContentAd(Object o) {
            this.setContentAd((GMFullVideoAd) o);
        }
    }
}
