/*
 * Adapts the Kwad SDK's interstitial ads to the mediation framework's custom network contract.
 * loadAd first waits for the SDK to initialize through KwadInitializer, then builds a
 * KwadStaticInterstitialAd and starts its load. The nested class's onHulkAdLoad requests one ad,
 * stores it in its ksInterstitialAd field, and reports the outcome through succeed or fail. That
 * field is shared state: loaded checks, the video check, show, and the bidding and crawler helpers
 * all read it, so it should only be read after a successful load.
 */
package org.lorvaria.mediation.kwad.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Optional;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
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
import ads.mediation.core.model.AdDataWrapper;
import app.base.common.StringDecoder;
import app.crawl.AdCrawler;
import ads.format.AdStatusType;
import app.ordering.AuctionResultReceiver;
import app.startup.AdNetworkInitializer;
import app.startup.SdkInitRegistry;
import app.support.util.NumberParser;
import app.support.util.PatternValidator;

public class KwadNewInterstitialAd extends BaseCustomNetWork<AdDataWrapper, CrawlListener> {

    public static final String TAG = StringDecoder.decode("KR9VPkMqHVgxIwQdcDsZBBh4MQ==");

    public static final boolean DEBUG = false;

    /**
     * Stays null until SDK initialization succeeds inside loadAd; each successful initialization
     * replaces it, so destroy reaches only the most recent ad object.
     */
    public KwadStaticInterstitialAd kwadStaticInterstitialAd;

    @Override
    public void destroy() {
        // destroy can run before any load, or after initialization failed, when no ad object
        // exists yet.
        if (null != kwadStaticInterstitialAd) {
            kwadStaticInterstitialAd.destroy();
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);

        // 让 SDK 去完成初始化
        SdkInitRegistry.get(KwadInitializer.class).init(context);
    }

    /**
     * Probes for an SDK class by reflection and catches Throwable rather than only
     * ClassNotFoundException, so a missing or broken SDK library makes the adapter report itself
     * unsupported instead of crashing.
     */
    @Override
    public boolean isSupport() {
        try {
            Class.forName(StringDecoder.decode("AgVUewYWC117HgUBFzQdCERyJiwFOX0e"));
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public void loadAd(Context context, AdDataWrapper interstitialRequestParameter, CrawlListener customEventListener) {
        // The ad object is created only inside the success callback. On failure the listener gets
        // INIT_FAILED with a null second argument, and any earlier ad object is kept.
        SdkInitRegistry.get(KwadInitializer.class).initialize(context, new AdNetworkInitializer.InitCallback() {

            @Override
            public void onSuccess() {
                kwadStaticInterstitialAd = new KwadStaticInterstitialAd(context, interstitialRequestParameter, customEventListener);
                kwadStaticInterstitialAd.load();
            }

            @Override
            public void onFailure() {
                final AdError2 initFailedAdError = new AdError2(AdErrorCode.INIT_FAILED.code, AdErrorCode.INIT_FAILED.msg);
                customEventListener.onAdError(initFailedAdError, null);
            }
        });
    }

    @Override
    public String getSourceParseTag() {
        return StringDecoder.decode("Ch1XZA==");
    }

    @Override
    public String getSourceTag() {
        return StringDecoder.decode("Ch0=");
    }

    /**
     * Wraps one loaded SDK interstitial; ksInterstitialAd remains null until the SDK delivers a
     * non-empty list.
     */
    public static class KwadStaticInterstitialAd extends AdFormatInfo<KsInterstitialAd> {
        public KsInterstitialAd ksInterstitialAd;
        public final KwadAdBidding bidding;

        public KwadStaticInterstitialAd(Context context, AdDataWrapper adHulkParameter, CrawlListener iAdEventListener) {
            super(context, adHulkParameter, iAdEventListener);

            // Bidding gets a supplier, not the ad itself, because nothing is loaded at
            // construction time; the lambda reads the field lazily and so sees the ad stored
            // later.
            bidding = KwadAdBidding.ofKsInterstitialAd(() -> getBiddingAdOptional());
        }

        private Optional getAdOptional() {
            return Optional.fromNullable(ksInterstitialAd);
        }

        private Optional getBiddingAdOptional() {
            return Optional.fromNullable(ksInterstitialAd);
        }

        @NonNull
        @Override
        public AdCrawler<?> getAdvertiserCrawler() {
            // Uses the same lazy supplier approach as bidding, so the crawler sees whatever ad is
            // loaded when it runs, or an absent Optional before that.
            return new AdvertiserCrawlers.KsInterstitialAdCrawler(() -> getAdOptional());
        }

        @NonNull
        @Override
        public Optional<Integer> getBiddingECPM() {
            return bidding.eCPM();
        }

        @Override
        public boolean isBiddingSupported() {
            return true;
        }

        @Override
        public boolean isVideoType() {
            // Only material type 1 counts as video; a missing ad or any other type gives false.
            return ksInterstitialAd != null && ksInterstitialAd.getMaterialType() == 1;
        }

        @Override
        public boolean isAdLoaded() {
            return ksInterstitialAd != null;
        }

        @Override
        public void onHulkAdLoad() {
            // KsScene.Builder needs a numeric position id, so the placement id must parse as a
            // long; a value such as "abc" falls through to the INVALID_PLACEMENT_ID failure below.
            final Optional<Long> sLocationIdAsNumber = NumberParser.parseLong(mPlacementId);
            if (sLocationIdAsNumber.isPresent()) {
                final long posId = sLocationIdAsNumber.get();

                try {
                    // Asks for a single ad, which matches the load callback using only the first
                    // list element.
                    KsScene scene = new KsScene.Builder(posId)
                            .adNum(1)
                            .build();
// 请求插屏广告
                    KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
                        @Override
                        public void onError(int i, String s) {
                            // Converts the SDK's numeric code and message into the framework's
                            // error, and builds a detail string with the source tag, code and
                            // message.
                            final AdError2 startErrorCode = Converts.convertErrorCode(i, s);
                            fail(startErrorCode, PatternValidator.format(sourceTypeTag, StringDecoder.decode("SQ==") + i + StringDecoder.decode("TQ==") + s + StringDecoder.decode("SA==")));
                        }

                        @Override
                        public void onRequestResult(int i) {

                        }


                        @Override
                        public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                            // A null or empty list is treated the same as no fill, with the
                            // NO_FILL code and message in the detail string.
                            if (list != null && list.size() > 0) {
                                ksInterstitialAd = list.get(0);
                                if (mBaseAdParameter != null) {
                                    // Copies the SDK-reported eCPM onto the request parameter
                                    // before succeed runs; the null check allows a missing
                                    // parameter.
                                    mBaseAdParameter.ecpm = ksInterstitialAd.getECPM();
                                }
                                succeed(ksInterstitialAd);
                            } else {

                                AdError2 noFillError = new AdError2(AdErrorCode.NO_FILL.code, AdErrorCode.NO_FILL.msg);
                                fail(noFillError, PatternValidator.format(sourceTypeTag, StringDecoder.decode("SQ==") + noFillError.code + StringDecoder.decode("TQ==") + noFillError.message + StringDecoder.decode("SA==")));

                            }

                        }
                    });
                } catch (Exception exception) {
                    // Any exception thrown while building the scene or calling the load manager
                    // becomes a NO_FILL failure whose detail is just the code.
                    AdError2 noFillError = new AdError2(AdErrorCode.NO_FILL.code, AdErrorCode.NO_FILL.msg);
                    fail(noFillError, noFillError.code);
                }
                // Returning here keeps a parsed placement id from also reaching the
                // invalid-placement failure; a request that throws is reported as a failed load.
                return;
            }
            // Reached only when the placement id did not parse as a long.
            final AdError2 startErrorCode = new AdError2(AdErrorCode.INVALID_PLACEMENT_ID.code, AdErrorCode.INVALID_PLACEMENT_ID.msg);
            fail(startErrorCode, startErrorCode.code);
        }

        @Override
        public void onHulkAdDestroy() {

        }

        @Override
        public AdFormatInfo<KsInterstitialAd> onHulkAdSucceed(KsInterstitialAd contentAd) {
            return this;
        }

        @Override
        public void onReceive(@NonNull AuctionResultReceiver.Snapshot snapshot) {
            // Passes the auction snapshot and this wrapper to the bidding helper, which handles
            // the result.
            bidding.processBiddingResult(snapshot, this);
        }


        @Override
        public void setContentAd(KsInterstitialAd ksInterstitialAd) {

        }

        @Override
        public boolean onHulkAdError(AdError2 error) {
            return false;
        }

        @Override
        public AdStatusType onHulkAdStyle() {
            return AdStatusType.INTERSTITIAL;
        }

        @Override
        public void show() {
            // Without a loaded ad, show returns silently with no callback and no failure.
            if (isAdLoaded()) {
                final WeakReference<Activity> currentActivity = ActivityHolder.getInstance().getActivity();
                // Both the weak reference and its referent must be non-null, since a destroyed
                // activity may already have been collected.
                if (currentActivity != null && currentActivity.get() != null) {
                    // The listener is attached before showInterstitialAd so that display, click
                    // and dismiss callbacks from the SDK reach the framework.
                    ksInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            notifyAdClicked();
                        }

                        @Override
                        public void onPageDismiss() {
                            // Dismissal is reported from onPageDismiss only; onAdClosed is left
                            // empty, so the framework hears of it once.
                            notifyAdDismissed();

                        }

                        @Override
                        public void onAdShow() {
                            notifyAdDisplayed();
                        }

                        @Override
                        public void onAdClosed() {

                        }

                        @Override
                        public void onSkippedAd() {

                        }

                        @Override
                        public void onVideoPlayEnd() {
                            doOnVideoCompletion();
                        }

                        @Override
                        public void onVideoPlayError(int i, int i1) {

                        }

                        @Override
                        public void onVideoPlayStart() {

                        }
                    });
                    // Running this before showInterstitialAd puts the show-call notification ahead
                    // of any onAdShow callback for this show.
                    notifyCallShowAd();
                    ksInterstitialAd.showInterstitialAd(currentActivity.get(), new KsVideoPlayConfig.Builder().build());
                } else {
                    // A loaded ad that cannot be shown for lack of an activity is reported through
                    // fail with the ACTIVITY_NULL code as detail.
                    fail(new AdError2(AdErrorCode.ACTIVITY_NULL.code, AdErrorCode.ACTIVITY_NULL.msg), AdErrorCode.ACTIVITY_NULL.code);
                }
            }
        }
    }
}
