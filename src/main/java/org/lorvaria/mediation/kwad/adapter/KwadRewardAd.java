/*
 * Adapts a rewarded-video ad from KsAdSDK to the mediation framework's BaseCustomNetWork contract.
 * init prepares the shared KwadInitializer taken from SdkInitRegistry. loadAd asks that
 * initializer to finish; on success it builds a new KwadStaticRewardAd and calls load, and on
 * failure it reports an error straight to the listener. The inner class runs SDK calls on the main
 * thread: it requests one ad for the numeric placement id, keeps the first ad returned, copies its
 * eCPM onto the request parameter and reports success. When shown, it routes playback events into
 * the base class's notify methods, and it handles bidding eCPM and auction results through a
 * KwadAdBidding that reads the held ad.
 */
package org.lorvaria.mediation.kwad.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Optional;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;

import java.lang.ref.WeakReference;
import java.util.List;

import org.lorvaria.mediation.core.base.BaseCustomNetWork;
import org.lorvaria.mediation.kwad.AdvertiserCrawlers;
import org.lorvaria.mediation.kwad.KwadInitializer;
import org.lorvaria.mediation.kwad.adapter.util.Converts;

import app.startup.AdNetworkInitializer;
import app.startup.SdkInitRegistry;
import app.ordering.AuctionResultReceiver;
import app.ads.nativead.AdReward;
import app.support.util.PatternValidator;
import ads.core.api.AdResultListener;
import ads.core.api.BaseRewardAd;
import ads.mediation.core.model.AdDataWrapper;
import ads.core.util.AdErrorCode;
import ads.core.util.AdError2;
import ads.core.util.ActivityHolder;
import app.crawl.AdCrawler;
import ads.format.AdStatusType;
import app.base.common.StringDecoder;

public class KwadRewardAd extends BaseCustomNetWork<AdDataWrapper, AdResultListener> {

    public static final boolean DEBUG = false;
    public static final String TAG = StringDecoder.decode("KR9VPkMqHVgxPwQdWCcJIA4=");


    /**
     * Holds the ad created by the latest successful loadAd, and each success replaces it; destroy
     * forwards to it only when one exists.
     */
    public KwadStaticRewardAd kwadStaticRewardAd;


    @Override
    public void destroy() {
        if (kwadStaticRewardAd != null) {
            kwadStaticRewardAd.destroy();
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        KwadInitializer mInitializer = SdkInitRegistry.getInitializer(KwadInitializer.class);
        // init runs at setup so that loadAd only has to finish initialization.
        mInitializer.init(context);
    }

    /**
     * Detects whether the SDK class is present by loading it by name; any Throwable, including
     * NoClassDefFoundError, yields false instead of propagating.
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
    public void loadAd(Context context, AdDataWrapper rewardRequestParameter, AdResultListener customEventListener) {
        KwadInitializer initializer = SdkInitRegistry.getInitializer(KwadInitializer.class);
        final Context mContext = context;
        final AdDataWrapper parameter = rewardRequestParameter;
        final AdResultListener mCustomEventListener = customEventListener;
        // Loading waits on initialize's callback, so the inner ad is created only after
        // initialization reports success; the context, parameter and listener are captured as
        // finals for the anonymous callback.
        initializer.initialize(context, new AdNetworkInitializer.InitCallback() {
            @Override
            public void onSuccess() {
                KwadRewardAd.this.kwadStaticRewardAd = new KwadStaticRewardAd(mContext, parameter, mCustomEventListener);
                KwadRewardAd.this.kwadStaticRewardAd.load();
            }

            @Override
            public void onFailure() {
                // On init failure no KwadStaticRewardAd is created, and the listener receives an
                // EXTRA_RESULT_CHANGED error with null as its second argument.
                AdError2 error = new AdError2(AdErrorCode.EXTRA_RESULT_CHANGED.code, AdErrorCode.EXTRA_RESULT_CHANGED.message);
                mCustomEventListener.onAdError(error, null);
            }
        });

    }



    @Override
    public String getSourceParseTag() {
        return StringDecoder.decode("Ch1L");
    }

    @Override
    public String getSourceTag() {
        return StringDecoder.decode("Ch0=");
    }

    public static class KwadStaticRewardAd extends BaseRewardAd<KsRewardVideoAd> {
        /**
         * Assigned by onRewardVideoAdLoad to the first ad in the returned list and null before
         * that; isAdLoaded, show and both Optional suppliers read it.
         */
        public KsRewardVideoAd ksRewardVideoAd;
        /**
         * Moves SDK load and show work onto the main looper, whatever thread calls onHulkAdLoad or
         * show.
         */
        public Handler uiHandler = new Handler(Looper.getMainLooper());
        /**
         * The method reference lets the bidding helper read the ad lazily, so it sees the ad
         * assigned after a load rather than the null present at construction.
         */
        public final KwadAdBidding bidding = KwadAdBidding.ofKsRewardVideoAd(this::getOptionalBiddingAd);

        public KwadStaticRewardAd(Context context, AdDataWrapper adParameter, AdResultListener resultListener) {
            super(context, adParameter, resultListener);
        }

        /**
         * Wraps the current ad, or returns absent when none has loaded; passed as the supplier to
         * the advertiser crawler.
         */
        private Optional notifyVideoCompleted() {
            return Optional.fromNullable(ksRewardVideoAd);
        }

        private Optional getOptionalBiddingAd() {
            return Optional.fromNullable(ksRewardVideoAd);
        }

        @Override
        public boolean isBiddingSupported() {
            return true;
        }

        @Override
        public boolean isVideoCompletionCallbackSupported() {
            return true;
        }

        @NonNull
        @Override
        public AdCrawler<?> getAdvertiserCrawler() {
            // Builds a new crawler on each call and hands it the supplier, so the crawler reads
            // whichever ad is held when it runs.
            return new AdvertiserCrawlers.KsRewardVideoAdCrawler(this::notifyVideoCompleted);
        }

        @NonNull
        @Override
        public Optional<Integer> getBiddingECPM() {
            // Delegates to the bidding helper, which reads the ad through getOptionalBiddingAd, so
            // the result depends on whether an ad has loaded yet.
            return bidding.eCPM();
        }

        @Override
        public BaseRewardAd<KsRewardVideoAd> onHulkAdSucceed(KsRewardVideoAd ksRewardVideoAd) {
            return this;
        }

        @Override
        public boolean onHulkAdError(AdError2 error) {
            return false;
        }

        @Override
        public void onHulkAdLoad() {
            try {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null load manager means the SDK cannot take requests, so the load
                        // fails with SDK_NOT_INITIALIZED before the placement id is parsed.
                        if (KsAdSDK.getLoadManager() == null) {
                            final AdError2 error = new AdError2(AdErrorCode.SDK_NOT_INITIALIZED.code, AdErrorCode.SDK_NOT_INITIALIZED.message);
                            fail(error, error.code);
                            return;
                        }
                        // The placement id must parse as a long; a non-numeric id is reported
                        // as a load failure.
                        final KsScene request;
                        try {
                            // For example, a placement id of "12345" becomes a scene for 12345L,
                            // and adNum(1) asks for a single ad.
                            request = new KsScene.Builder(Long.valueOf(mPlacementId)).adNum(1).build();
                        } catch (NumberFormatException e) {
                            final AdError2 error = new AdError2(AdErrorCode.NO_AD_FILL.code, AdErrorCode.NO_AD_FILL.message);
                            fail(error, error.code);
                            return;
                        }

                        KsAdSDK.getLoadManager().loadRewardVideoAd(request, new KsLoadManager.RewardVideoAdListener() {
                            @Override
                            public void onError(int i, String s) {
                                // The SDK's int code and message are converted into an AdError2,
                                // while fail also receives a detail string built from
                                // sourceTypeTag, the code and the message.
                                AdError2 error = Converts.convertErrorCode(i, s);
                                fail(error, PatternValidator.format(sourceTypeTag, StringDecoder.decode("SQ==") + i + StringDecoder.decode("TQ==")+ s +StringDecoder.decode("SA==")));
                            }

                            @Override
                            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                                // Only the first element is used; a null or empty list counts as
                                // no fill, and its detail string is built from NO_AD_FILL's own
                                // code and message.
                                if (list != null && list.size() > 0) {
                                    ksRewardVideoAd = list.get(0);
                                    if (mBaseAdParameter != null) {
                                        // The eCPM is copied onto the request parameter before
                                        // succeed runs, so it is already set when success is
                                        // reported.
                                        mBaseAdParameter.ecpm = ksRewardVideoAd.getECPM();
                                    }
                                    succeed(ksRewardVideoAd);
                                } else {
                                    AdError2 error = new AdError2(AdErrorCode.NO_AD_FILL.code, AdErrorCode.NO_AD_FILL.message);
                                    fail(error, PatternValidator.format(sourceTypeTag, StringDecoder.decode("SQ==") + error.code + StringDecoder.decode("TQ==")+ error.message +StringDecoder.decode("SA==")));
                                }
                            }

                            @Override
                            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {

                            }
                        });
                    }
                });
            } catch (Exception e) {
            }
        }

        @Override
        public void onHulkAdDestroy() {

        }

        @Override
        public boolean isAdLoaded() {
            // Loaded requires both a held ad and isAdEnable returning true, so an ad the SDK
            // reports as not enabled counts as not loaded even after a successful load.
            return ksRewardVideoAd != null && ksRewardVideoAd.isAdEnable();
        }

        @Override
        public void show() {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Checked on the main thread at show time; when no enabled ad is held, the
                    // posted task returns without any callback.
                    if (isAdLoaded()) {
                        WeakReference<Activity> reference = ActivityHolder.getInstance().getActivity();
                        // Showing needs a live Activity from ActivityHolder; a missing reference
                        // or a collected Activity fails with ACTIVITY_UNAVAILABLE before any
                        // listener is set.
                        if (reference == null || reference.get() == null) {
                            fail(new AdError2(AdErrorCode.ACTIVITY_UNAVAILABLE.code, AdErrorCode.ACTIVITY_UNAVAILABLE.message), AdErrorCode.ACTIVITY_UNAVAILABLE.code);
                            return;
                        }
                        // The listener is set before showRewardVideoAd, so start, click, end,
                        // reward and dismiss events reach the base class; skip, play-error,
                        // extra-reward and step-reward events are ignored.
                        ksRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdClicked() {
                                notifyAdClicked();

                            }

                            @Override
                            public void onPageDismiss() {
                                notifyAdDismissed();

                            }

                            @Override
                            public void onVideoSkipToEnd(long l) {

                            }

                            @Override
                            public void onVideoPlayError(int i, int i1) {
                            }

                            @Override
                            public void onVideoPlayEnd() {
                                // The end of playback triggers doOnVideoCompletion, separately
                                // from onRewardVerify, which grants the reward.
                                doOnVideoCompletion();

                            }

                            @Override
                            public void onVideoPlayStart() {
                                notifyAdDisplayed();

                            }

                            @Override
                            public void onRewardVerify() {
                                // A new default AdReward is passed here; the extra and step reward
                                // callbacks produce no reward.
                                notifyRewarded(new AdReward());
                            }

                            @Override
                            public void onExtraRewardVerify(int i) {

                            }

                            @Override
                            public void onRewardStepVerify(int i, int i1) {
                            }
                        });
                        // notifyCallShowAd runs before the SDK show call, so the show request is
                        // recorded before any display callback; null is passed as the SDK's second
                        // show argument.
                        notifyCallShowAd();
                        ksRewardVideoAd.showRewardVideoAd(reference.get(), null);
                    }
                }
            });

        }

        @Override
        public void setContentAd(KsRewardVideoAd viewBinder) {

        }

        /**
         * 竞价结果
         */
        @Override
        public void onReceive(@NonNull AuctionResultReceiver.Snapshot result) {
            // Hands the auction snapshot and this ad to the bidding helper that also supplies
            // getBiddingECPM.
            bidding.processBiddingResult(result, this);

        }

        @Override
        public AdStatusType onHulkAdStyle() {
            // Reports this ad's format as REWARD_VIDEO.
            return AdStatusType.REWARD_VIDEO;
        }
    }
}
