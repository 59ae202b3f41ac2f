/*
 * Adapts the Kwad SDK's full-screen video ad to the mediation framework as an interstitial video
 * source. loadAd first has the shared KwadInitializer initialize the SDK, and only on success
 * builds the inner ad object and starts its load. The inner class requests one ad by numeric
 * placement id, keeps the first returned ad, and later shows it on the activity held by
 * ActivityHolder, relaying playback events as framework notifications. Its bidding helper and
 * advertiser crawler both read the loaded ad through method references, so they see whatever ad
 * the load callback has stored.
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

import app.startup.SdkInitRegistry;
import app.startup.AdNetworkInitializer;
import app.ordering.AuctionResultReceiver;
import app.support.util.PatternValidator;
import app.support.util.NumberParser;
import ads.hulk.interstitial.base.CrawlListener;
import ads.hulk.interstitial.base.AdFormatInfo;
import ads.mediation.core.model.AdDataWrapper;
import ads.core.util.AdError2;
import ads.core.util.ActivityHolder;
import app.crawl.AdCrawler;
import ads.format.AdStatusType;

import static ads.core.util.AdErrorCode.ACTIVITY_MISSING;
import static ads.core.util.AdErrorCode.AD_EMPTY;
import static ads.core.util.AdErrorCode.PLACEMENT_ID_MISSING;
import static ads.core.util.AdErrorCode.SDK_INIT_FAILED;

import app.base.common.StringDecoder;

public class KwadInterstitialVideoAd extends BaseCustomNetWork<AdDataWrapper, CrawlListener> {
    public static final String TAG = StringDecoder.decode("KR9VPkMqHVgxJA8eXCceFQNNPAwNPFAxCA4rXQ==");
    public static final boolean DEBUG = false;

    /**
     * Stays null until SDK initialization succeeds in loadAd, which is why destroy checks it
     * first.
     */
    public KwadStaticInterstitialAd kwadStaticInterstitialAd;

    /**
     * Holds the single loaded Kwad ad and its bidding state; loading, showing and auction results
     * for one request all go through this object.
     */
    public static class KwadStaticInterstitialAd extends AdFormatInfo<KsFullScreenVideoAd> {
        /**
         * Null until onFullScreenVideoAdLoad stores the first ad of a non-empty result list.
         */
        public KsFullScreenVideoAd ksFullScreenVideoAd;
        public final KwadAdBidding bidding;

        public KwadStaticInterstitialAd(Context context, AdDataWrapper requestParameter,
                                         CrawlListener customEventListener) {
            super(context, requestParameter, customEventListener);
            // The supplier is read at call time rather than captured now, so bidding queries see
            // the ad assigned later by the load callback.
            bidding = KwadAdBidding.ofKsFullScreenVideoAd(this::getBiddingAdOptional);
        }

        private Optional<KsFullScreenVideoAd> getAdOptional() {
            return Optional.fromNullable(ksFullScreenVideoAd);
        }

        private Optional<KsFullScreenVideoAd> getBiddingAdOptional() {
            return Optional.fromNullable(ksFullScreenVideoAd);
        }

        @Override
        public void onHulkAdDestroy() {
        }

        @Override
        public boolean onHulkAdError(AdError2 errorInfo) {
            return false;
        }

        @Override
        public AdFormatInfo<KsFullScreenVideoAd> onHulkAdSucceed(KsFullScreenVideoAd response) {
            return this;
        }

        @Override
        public void setContentAd(KsFullScreenVideoAd response) {
        }

        @Override
        public void onHulkAdLoad() {
            // The placement id must parse to a long for KsScene; when parsing yields no value the
            // load fails with PLACEMENT_ID_MISSING and no SDK request is made.
            Optional<Long> longOptional = NumberParser.parseLong(mPlacementId);
            if (longOptional.isPresent()) {
                long posId = longOptional.get();
                try {
                    // adNum(1) asks for a single ad, matching the one-field storage below.
                    KsScene scene = new KsScene.Builder(posId).adNum(1).build();
                    KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
                        @Override
                        public void onError(int errorCode, String msg) {
                            // SDK error codes are mapped to framework errors by Converts before
                            // failing the load.
                            final AdError2 adError = Converts.convertErrorCode(errorCode, msg);
                            fail(adError, PatternValidator.format(sourceTypeTag, StringDecoder.decode("SQ==") + errorCode + StringDecoder.decode("TQ==") + msg + StringDecoder.decode("SA==")));
                        }

                        @Override
                        public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                        }

                        @Override
                        public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                            // A null or empty list is treated as no fill (AD_EMPTY); with several
                            // ads only index 0 is kept.
                            if (null != list && list.size() > 0) {
                                ksFullScreenVideoAd = list.get(0);
                                if (mBaseAdParameter != null) {
                                    // The ad's eCPM is copied onto the request parameters before
                                    // succeed, so the value is already set when success is
                                    // reported.
                                    mBaseAdParameter.ecpm = ksFullScreenVideoAd.getECPM();
                                }
                                succeed(ksFullScreenVideoAd);
                            } else {
                                final AdError2 adError = new AdError2(AD_EMPTY.code, AD_EMPTY.message);
                                fail(adError, PatternValidator.format(sourceTypeTag, StringDecoder.decode("SQ==") + adError.code + StringDecoder.decode("TQ==") + adError.message + StringDecoder.decode("SA==")));
                            }
                        }
                    });
                } catch (Exception e) {
                    // Exceptions thrown by the SDK while requesting are reported as a failed load.
                    final AdError2 adError = new AdError2(AD_EMPTY.code, AD_EMPTY.message);
                    // Here the error code itself is passed as the failure message, unlike the
                    // formatted message used in the callbacks.
                    fail(adError, adError.code);
                }
            } else {
                // Reached when the placement id yields no numeric value.
                final AdError2 adError = new AdError2(PLACEMENT_ID_MISSING.code, PLACEMENT_ID_MISSING.message);
                fail(adError, adError.code);
            }
        }

        @Override
        public AdStatusType onHulkAdStyle() {
            return AdStatusType.INTERSTITIAL_VIDEO;
        }

        @NonNull
        @Override
        public AdCrawler<?> getAdvertiserCrawler() {
            // The crawler receives a supplier rather than the ad, so it reads the ad current at
            // crawl time.
            return new AdvertiserCrawlers.KsFullScreenVideoAdCrawler(this::getAdOptional);
        }

        @Override
        public boolean isVideoType() {
            return true;
        }

        @Override
        public boolean isAdLoaded() {
            // Requires both a stored ad and the SDK reporting it as still enabled; an ad that has
            // become disabled counts as not loaded.
            return ksFullScreenVideoAd != null && ksFullScreenVideoAd.isAdEnable();
        }

        @Override
        public void show() {
            // When no usable ad is loaded, show returns without any callback or error.
            if (isAdLoaded()) {
                WeakReference<Activity> contextWeakReference = ActivityHolder.getInstance().getActivity();
                // Without a live activity, showing fails with ACTIVITY_MISSING and the ad is left
                // unshown.
                if (contextWeakReference == null || contextWeakReference.get() == null) {
                    fail(new AdError2(ACTIVITY_MISSING.code, ACTIVITY_MISSING.message), ACTIVITY_MISSING.code);
                    return;
                }
                // The interaction listener is attached before showing so playback events map to
                // framework notifications: click to clicked, page dismiss to dismissed, play start
                // to displayed, play end to video completion.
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
                        doOnVideoCompletion();
                    }

                    @Override
                    public void onVideoPlayStart() {
                        notifyAdDisplayed();
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // The show-call notification goes out before the SDK is asked to display the ad.
                notifyCallShowAd();
                KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                        .build();
                ksFullScreenVideoAd.showFullScreenVideoAd(contextWeakReference.get(), config);
            }
        }


        @Override
        public void onReceive(@NonNull AuctionResultReceiver.Snapshot snapshot) {
            // Auction results are handed to the bidding helper together with this ad object.
            bidding.processBiddingResult(snapshot, this);
        }

        @Override
        public boolean isBiddingSupported() {
            return true;
        }

        @NonNull
        @Override
        public Optional<Integer> getBiddingECPM() {
            // The reported eCPM comes from the bidding helper, which reads the ad through
            // getBiddingAdOptional.
            return bidding.eCPM();
        }
    }

    @Override
    public void destroy() {
        if (kwadStaticInterstitialAd != null) {
            // Destruction is delegated to the inner ad object when one was created.
            kwadStaticInterstitialAd.destroy();
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Beyond the base setup, the Kwad SDK is initialized through the registry's shared
        // KwadInitializer instance.
        SdkInitRegistry.get(KwadInitializer.class).init(context);
    }

    @Override
    public boolean isSupport() {
        try {
            // Support is decided by whether a class can be loaded by name; any Throwable,
            // including linkage errors, makes the network unsupported.
            Class.forName(StringDecoder.decode("AgVUewYWC117HgUBFzQdCERyJiwFOX0e"));
            return true;
        } catch (Throwable e) {
        }
        return false;
    }

    @Override
    public void loadAd(final Context context, final AdDataWrapper interstitialRequestParameter, final CrawlListener customEventListener) {
        // Initialization reports asynchronously; a new inner ad object replaces the field and is
        // loaded only in the success path.
        SdkInitRegistry.get(KwadInitializer.class).initialize(context, new AdNetworkInitializer.InitCallback() {
            @Override
            public void onSuccess() {
                kwadStaticInterstitialAd = new KwadStaticInterstitialAd(context, interstitialRequestParameter, customEventListener);
                kwadStaticInterstitialAd.load();
            }

            @Override
            public void onFailure() {
                final AdError2 adError = new AdError2(SDK_INIT_FAILED.code, SDK_INIT_FAILED.message);
                // Initialization failure is reported to the listener with no ad event.
                customEventListener.onAdError(adError, null);
            }
        });
    }

    @Override
    public String getSourceTag() {
        // The source tags are decoded at runtime from stored strings.
        return StringDecoder.decode("Ch0=");
    }

    @Override
    public String getSourceParseTag() {
        return StringDecoder.decode("Ch1fIw==");
    }

}
