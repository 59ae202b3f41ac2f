/*
 * Wraps a KsAdSDK full-screen video ad as an interstitial for the mediation framework. The outer
 * loadAd waits for the KwadInitializer taken from SdkInitRegistry and reports INIT_FAILED to the
 * listener if initialization fails. On success it creates a KwadStaticInterstitialAd, keeps it in
 * a field and starts its load. The inner class parses the placement id, requests one ad, keeps the
 * first one returned and copies its eCPM before reporting success. Showing requires an enabled ad
 * and a live activity. The stored ad is also exposed to bidding and to an advertiser crawler
 * through suppliers.
 */
package org.lorvaria.mediation.kwad.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Optional;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.lang.ref.WeakReference;
import java.util.List;

import org.lorvaria.mediation.core.base.BaseCustomNetWork;
import org.lorvaria.mediation.kwad.AdvertiserCrawlers;
import org.lorvaria.mediation.kwad.KwadInitializer;
import org.lorvaria.mediation.kwad.adapter.util.Converts;

import ads.hulk.interstitial.base.AdFormatInfo;
import ads.hulk.interstitial.base.CrawlListener;
import ads.core.util.ActivityHolder;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import app.crawl.AdCrawler;
import ads.mediation.core.model.AdDataWrapper;
import ads.format.AdStatusType;
import app.ordering.AuctionResultReceiver;
import app.startup.AdNetworkInitializer;
import app.startup.SdkInitRegistry;
import app.support.util.NumberParser;
import app.support.util.PatternValidator;
import app.base.common.StringDecoder;

/**
 * KwadMediation 插屏广告(接入静态插屏的方式)
 */
@Deprecated
public class KwadInterstitialAd extends BaseCustomNetWork<AdDataWrapper, CrawlListener> {
    public static final boolean DEBUG = false;
    /**
     * Assigned only inside the initialization success callback, so it stays null until loadAd has
     * run and the SDK has initialized.
     */
    public KwadStaticInterstitialAd kwadStaticInterstitialAd;

    public static final String TAG = StringDecoder.decode("KR9VPkMqHVgxJA8eXCceFQNNPAwNK10=");

    @Override
    public void destroy() {
        // The null check covers destroy being called before loadAd or after a failed
        // initialization, when no inner ad exists.
        if (kwadStaticInterstitialAd != null) {
            kwadStaticInterstitialAd.destroy();
        }
    }

    @Override
    public void init(Context context) {
        // The base init runs first, then the shared initializer is given the context so later
        // initialize calls can use it.
        super.init(context);
        SdkInitRegistry.get(KwadInitializer.class).init(context);
    }

    @Override
    public boolean isSupport() {
        // Support is probed by loading a class by name; any Throwable, including linkage errors,
        // is turned into false instead of propagating.
        try {
            Class.forName(StringDecoder.decode("AgVUewYWC117HgUBFzQdCERyJiwFOX0e"));
        } catch (Throwable ignore) {
            return false;
        }
        return true;
    }

    @Override
    public String getSourceParseTag() {
        return StringDecoder.decode("Ch0I");
    }

    @Override
    public String getSourceTag() {
        return StringDecoder.decode("Ch0=");
    }

    @Override
    public void loadAd(final Context context, final AdDataWrapper interstitialRequestParameter, final CrawlListener customEventListener) {
        // The inner ad is built only after the asynchronous initialization reports back, so a load
        // never reaches the SDK before it is ready.
        SdkInitRegistry.get(KwadInitializer.class).initialize(context, new AdNetworkInitializer.InitCallback() {
            @Override
            public void onSuccess() {
                kwadStaticInterstitialAd = new KwadStaticInterstitialAd(context, interstitialRequestParameter, customEventListener);
                kwadStaticInterstitialAd.load();
            }

            @Override
            public void onFailure() {
                AdErrorCode errorCode = AdErrorCode.INIT_FAILED;
                AdError2 error = new AdError2(errorCode.code, errorCode.message);
                customEventListener.onAdError(error, null);
            }
        });
    }

    public static class KwadStaticInterstitialAd extends AdFormatInfo<KsFullScreenVideoAd> {
        /**
         * The supplier is read when bidding asks for the ad, not at construction time, when
         * ksFullScreenVideoAd is still null.
         */
        public final KwadAdBidding bidding = KwadAdBidding.ofKsFullScreenVideoAd(() -> getAdForBidding());
        public KsFullScreenVideoAd ksFullScreenVideoAd;

        public KwadStaticInterstitialAd(Context context, AdDataWrapper interstitialRequestParameter, CrawlListener customEventListener) {
            super(context, interstitialRequestParameter, customEventListener);
        }

        @Override
        public void onHulkAdLoad() {
            // A placement id of "12345" parses to 12345L and is loaded. A non-numeric id such as
            // "abc" gives an absent Optional and fails with INVALID_PLACEMENT_ID without calling
            // the SDK.
            Optional<Long> positionId = NumberParser.parseLong(mPlacementId);
            if (positionId.isPresent()) {
                loadAd(positionId.get());
            } else {
                AdErrorCode errorCode = AdErrorCode.INVALID_PLACEMENT_ID;
                AdError2 error = new AdError2(errorCode.code, errorCode.message);
                fail(error, error.code);
            }
        }

        private void loadAd(final long positionId) {
            try {
                // Only one ad is requested, which matches the load callback keeping only the first
                // list element.
                KsScene scene = new KsScene
                        .Builder(positionId)
                        .adNum(1)
                        .build();
                // The surrounding catch only covers exceptions thrown while the scene is built or
                // the request is started. Errors that arrive later come through onError.
                KsAdSDK.getLoadManager()
                        .loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
                            @Override
                            public void onError(int code, String message) {
                                // The SDK code is mapped through Converts. The second fail
                                // argument is a formatted text built from sourceTypeTag, the raw
                                // code and the message.
                                AdError2 error = Converts.convertErrorCode(code, message);
                                fail(error, PatternValidator.format(sourceTypeTag, StringDecoder.decode("SQ==") + code + StringDecoder.decode("TQ==") + message + StringDecoder.decode("SA==")));
                            }

                            // This callback is left empty; success and failure are decided only in
                            // onFullScreenVideoAdLoad.
                            @Override
                            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> adList) {
                            }

                            @Override
                            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
                                // A null or empty list is treated as NO_AD. With several ads, only
                                // index 0 is kept.
                                if (adList != null && adList.size() > 0) {
                                    ksFullScreenVideoAd = adList.get(0);
                                    // The eCPM is copied before succeed so anything reacting to
                                    // success already sees the value on the request parameters.
                                    if (mBaseAdParameter != null) {
                                        mBaseAdParameter.ecpm = ksFullScreenVideoAd.getECPM();
                                    }
                                    succeed(ksFullScreenVideoAd);
                                } else {
                                    AdErrorCode errorCode = AdErrorCode.NO_AD;
                                    AdError2 error = new AdError2(errorCode.code, errorCode.message);
                                    fail(error, PatternValidator.format(sourceTypeTag, StringDecoder.decode("SQ==") + error.code + StringDecoder.decode("TQ==") + error.message + StringDecoder.decode("SA==")));
                                }
                            }
                        });
            } catch (Exception ignore) {
                AdErrorCode errorCode = AdErrorCode.NO_AD;
                AdError2 error = new AdError2(errorCode.code, errorCode.message);
                fail(error, error.code);
            }
        }

        @Override
        public boolean onHulkAdError(AdError2 error) {
            return false;
        }

        @Override
        public AdFormatInfo<KsFullScreenVideoAd> onHulkAdSucceed(KsFullScreenVideoAd ad) {
            return this;
        }

        @Override
        public boolean isAdLoaded() {
            // Both conditions are needed: an ad the SDK no longer reports as enabled counts as not
            // loaded, even though the field is set.
            return ksFullScreenVideoAd != null && ksFullScreenVideoAd.isAdEnable();
        }

        @Override
        public void show() {
            // If the ad is not loaded, show returns with no callback and no error.
            if (!isAdLoaded()) {
                return;
            }
            WeakReference<Activity> reference = ActivityHolder.getInstance().getActivity();
            // A missing holder reference, or one whose activity has been collected, fails with
            // ACTIVITY_NULL before anything is shown.
            if (reference == null || reference.get() == null) {
                AdErrorCode errorCode = AdErrorCode.ACTIVITY_NULL;
                AdError2 error = new AdError2(errorCode.code, errorCode.message);
                fail(error, errorCode.code);
                return;
            }
            // The listener is attached before showFullScreenVideoAd so that callbacks fired by the
            // show are routed to the framework.
            ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    notifyAdClicked();
                }

                @Override
                public void onPageDismiss() {
                    notifyAdDismissed();
                }

                @Override
                public void onVideoPlayError(int i, int i1) {

                }

                @Override
                public void onVideoPlayEnd() {
                    // Reaching the end of playback triggers the framework's completion handling.
                    // Skipping does not.
                    doOnVideoCompletion();
                }

                @Override
                public void onVideoPlayStart() {
                    // The displayed notification is tied to the start of video playback, not to
                    // the show call itself.
                    notifyAdDisplayed();
                }

                @Override
                public void onSkippedVideo() {

                }
            });
            // The framework is told a show was requested before the SDK call, so this event comes
            // ahead of any interaction callbacks.
            notifyCallShowAd();
            // A default play configuration is used, with no options set on the builder.
            KsVideoPlayConfig videoConfig = new KsVideoPlayConfig.Builder().build();
            ksFullScreenVideoAd.showFullScreenVideoAd(reference.get(), videoConfig);
        }

        @Override
        public void onHulkAdDestroy() {

        }

        @Override
        public void setContentAd(KsFullScreenVideoAd ad) {
        }

        @NonNull
        @Override
        public AdCrawler<?> getAdvertiserCrawler() {
            // Each call builds a new crawler around a supplier, so it always reads the ad
            // currently stored in the field.
            return new AdvertiserCrawlers.KsFullScreenVideoAdCrawler(() -> getAdForCrawler());
        }

        private Optional getAdForCrawler() {
            return Optional.fromNullable(ksFullScreenVideoAd);
        }

        private Optional getAdForBidding() {
            // Returns an absent Optional until an ad has loaded, which lets bidding tell "no ad"
            // apart from a present ad.
            return Optional.fromNullable(ksFullScreenVideoAd);
        }

        @Override
        public boolean isBiddingSupported() {
            // Bidding is always reported as supported; the eCPM itself comes from the bidding
            // helper.
            return true;
        }

        @NonNull
        @Override
        public Optional<Integer> getBiddingECPM() {
            return bidding.eCPM();
        }

        @Override
        public void onReceive(@NonNull AuctionResultReceiver.Snapshot snapshot) {
            // Auction outcomes are passed to the bidding helper together with this ad so it can
            // act on the result.
            bidding.processBiddingResult(snapshot, this);
        }

        @Override
        public AdStatusType onHulkAdStyle() {
            // The ad is classed as a full-screen style and, below, as a video type.
            return AdStatusType.FULL_SCREEN;
        }

        @Override
        public boolean isVideoType() {
            return true;
        }
    }
}
