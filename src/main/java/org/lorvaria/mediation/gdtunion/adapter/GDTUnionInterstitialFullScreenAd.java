/*
 * Adapts the ad SDK's full-screen unified interstitial to the mediation framework. Before each
 * load, the outer network class waits for the SDK initializer, then builds a fresh inner ad object
 * and calls its load(). If initialization fails, it reports an error straight to the crawl
 * listener. The inner GDTUnionStaticInterstitialAd holds one live UnifiedInterstitialAD: the load
 * path recreates it, the SDK listener settles it through onADReceive or onNoAD, and show()
 * displays it on the main thread. The bidding and crawler helpers read it through Optional
 * suppliers, and isAdLoaded is set only on receipt and cleared on each new load and on show.
 */
package org.lorvaria.mediation.gdtunion.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.common.base.Optional;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;

import org.lorvaria.mediation.core.base.BaseCustomNetWork;
import org.lorvaria.mediation.gdtunion.AdvertiserCrawlers;
import org.lorvaria.mediation.gdtunion.GDTInitializer;
import org.lorvaria.mediation.gdtunion.uitls.GDTHelper;

import app.startup.AdNetworkInitializer;
import app.startup.SdkInitRegistry;
import app.ordering.AuctionResultReceiver;
import app.support.util.PatternValidator;
import app.crawl.AdCrawler;
import ads.format.AdStatusType;
import ads.hulk.interstitial.base.CrawlListener;
import ads.hulk.interstitial.base.AdFormatInfo;
import ads.mediation.core.model.AdDataWrapper;
import ads.core.util.ActivityHolder;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;

import app.base.common.StringDecoder;

@SuppressLint("LongLogTag")
public class GDTUnionInterstitialFullScreenAd extends BaseCustomNetWork<AdDataWrapper, CrawlListener> {

    /**
     * Replaced on every successful initializer callback in loadAd, so destroy() reaches only the
     * most recent ad object.
     */
    public GDTUnionStaticInterstitialAd mGDTUnionStaticInterstitialAd;
    public static final boolean DEBUG = false;
    public static final String TAG = StringDecoder.decode("KR9VPkMmLm0AAwgFVxwDFQ9LJhkIHlA0AScfVTk+AhhcMAMgDg==");

    @Override
    public void destroy() {
        // Stays null if destroy runs before any initializer success, which the null check covers.
        if (mGDTUnionStaticInterstitialAd != null) {
            mGDTUnionStaticInterstitialAd.destroy();
        }
    }

    @Override
    public void init(@NonNull final Context context) {
        super.init(context);
        // Looks up the initializer by class in SdkInitRegistry and starts it with the given
        // context.
        SdkInitRegistry.get(GDTInitializer.class)
                .init(context);
    }

    @Override
    public boolean isSupport() {
        try {
            // Probes for an SDK class by reflection; any Throwable, whether a missing class or a
            // linkage error, makes the network report itself unsupported.
            Class.forName(StringDecoder.decode("AgVUexwQRFx7DAUZFzwDFQ9LJhkIHlA0AVNEbDsEBwNcMSQPHlwnHhUDTTwMDSt9"));
            return true;
        } catch (Throwable e) {
        }
        return false;
    }

    @Override
    public void loadAd(@NonNull final Context context, AdDataWrapper interstitialRequestParameter, @NonNull final CrawlListener customEventListener) {
        // The inner ad object is created only inside onSuccess, so no SDK ad is built until the
        // initializer reports readiness.
        SdkInitRegistry.get(GDTInitializer.class)
                .initialize(context, new AdNetworkInitializer.InitCallback() {
                    @Override
                    public void onSuccess() {
                        mGDTUnionStaticInterstitialAd = new GDTUnionStaticInterstitialAd(context, interstitialRequestParameter, customEventListener);
                        mGDTUnionStaticInterstitialAd.load();
                    }

                    @Override
                    public void onFailure() {
                        AdError2 adError = new AdError2(AdErrorCode.EXTRA_RESULT_CHANGED.code,
                                AdErrorCode.EXTRA_RESULT_CHANGED.message);
                        // No ad object exists on this path, so the error goes directly to the
                        // listener passed to loadAd, with a null second argument.
                        customEventListener.onAdError(adError, null);
                    }
                });


    }

    @Override
    public String getSourceParseTag() {
        return StringDecoder.decode("FRJfIw==");
    }

    @Override
    public String getSourceTag() {
        return StringDecoder.decode("FRI=");
    }

    public static class GDTUnionStaticInterstitialAd extends AdFormatInfo<UnifiedInterstitialAD> {

        public UnifiedInterstitialAD mInterstitialAD;
        public boolean isAdLoaded = false;

        public final GDTUnionAdBidding bidding;
        public Handler mHandler;

        public GDTUnionStaticInterstitialAd(Context mContext, AdDataWrapper adDataWrapper, CrawlListener mListener) {
            super(mContext, adDataWrapper, mListener);
            // The helper reads the ad through a method reference, so it sees whatever
            // mInterstitialAD holds at call time, including a replacement made by a later load.
            bidding = GDTUnionAdBidding.ofUnifiedInterstitialAD(this::getBiddingInterstitialAd);
            this.mContext = mContext;
        }

        private Optional<UnifiedInterstitialAD> getInterstitialAdOptional() {
            return Optional.fromNullable(mInterstitialAD);
        }

        private Optional<UnifiedInterstitialAD> getBiddingInterstitialAd() {
            return Optional.fromNullable(mInterstitialAD);
        }

        /**
         * UnifiedInterstitialAD is constructed with an Activity; a null holder reference or a
         * cleared one fails the load with NO_ACTIVITY before any SDK object is touched.
         */
        private void loadInteractionAd(String placementId) {
            WeakReference<Activity> activityWeakReference = ActivityHolder.getInstance().getActivity();
            Activity mActivity = activityWeakReference != null ? activityWeakReference.get() : null;
            if (mActivity == null) {
                AdError2 adError = new AdError2(AdErrorCode.NO_ACTIVITY.code,
                        AdErrorCode.NO_ACTIVITY.message);
                fail(adError, adError.message);
            } else {
                // An earlier ad is closed and destroyed before a new one is built, so a reload
                // does not leave the previous SDK object alive.
                if (mInterstitialAD != null) {
                    mInterstitialAD.close();
                    mInterstitialAD.destroy();
                    mInterstitialAD = null;
                }

                if (mInterstitialAD == null) {
                    mInterstitialAD = new UnifiedInterstitialAD(mActivity, placementId, unifiedInterstitialADListener);
                }
                // The video option takes autoPlayMuted from the base parameters and is set before
                // the load call.
                VideoOption videoOption = new VideoOption.Builder().setAutoPlayMuted(mBaseAdParameter.autoPlayMuted).build();
                mInterstitialAD.setVideoOption(videoOption);
                mInterstitialAD.loadFullScreenAD();
            }
        }

        @Override
        @NonNull
        public AdCrawler<?> getAdvertiserCrawler() {
            // The crawler receives a supplier rather than the ad, so it inspects whichever ad is
            // current when it runs.
            return new AdvertiserCrawlers.UnifiedInterstitialADCrawler(2, this::getInterstitialAdOptional);
        }

        @Override
        @NonNull
        public Optional<Integer> getBiddingECPM() {
            // With no ad loaded, the supplier behind this helper yields Optional.absent().
            return bidding.eCPM();
        }

        @Override
        public boolean isAdLoaded() {
            return isAdLoaded;
        }

        @Override
        public boolean isBiddingSupported() {
            return true;
        }

        @Override
        public boolean isVideoType() {
            // pattern type 2 marks a video ad
            return (mInterstitialAD != null) && (mInterstitialAD.getAdPatternType() == 2);
        }

        @Override
        public boolean onHulkAdError(AdError2 adError) {
            return false;
        }

        @Override
        public void onHulkAdDestroy() {
            unifiedInterstitialADListener = null;
            if (mInterstitialAD != null) {
                mInterstitialAD.close();
                mInterstitialAD.destroy();
            }
            if (mHandler != null) {
                // Removing every callback drops a pending show runnable, so an ad destroyed
                // between show() and the main-thread run is not displayed.
                mHandler.removeCallbacksAndMessages(null);
            }
        }

        @Override
        public void onHulkAdLoad() {
            // A null or empty placement id fails at once, before isAdLoaded is reset or any SDK
            // object is created.
            if (TextUtils.isEmpty(mPlacementId)) {
                AdError2 adError = new AdError2(AdErrorCode.NO_PLACEMENT_ID.code,
                        AdErrorCode.NO_PLACEMENT_ID.message);
                fail(adError, adError.message);
                return;
            }
            // Cleared before loading so isAdLoaded() reports false for the whole request until
            // onADReceive sets it.
            isAdLoaded = false;
            loadInteractionAd(mPlacementId);
        }

        @Override
        @NonNull
        public AdStatusType onHulkAdStyle() {
            return AdStatusType.FULL_SCREEN;
        }

        @Override
        public void onReceive(@NonNull AuctionResultReceiver.Snapshot snapshot) {
            // Auction results go to the bidding helper together with this ad object.
            bidding.processBiddingResult(snapshot, this);
        }

        @Override
        public void setContentAd(UnifiedInterstitialAD contentAd) {
        }

        @Override
        public void show() {
            if (mInterstitialAD != null) {
                // The main-thread handler is created lazily on the first show and reused
                // afterwards; onHulkAdDestroy clears its queue.
                if (mHandler == null) {
                    mHandler = new Handler(Looper.getMainLooper());
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The Activity is looked up when the runnable runs, not when show() is
                        // called; if it is gone by then, neither notifyCallShowAd nor the display
                        // happens.
                        WeakReference<Activity> activityWeakReference = ActivityHolder.getInstance().getActivity();
                        if (activityWeakReference != null) {
                            Activity activity = activityWeakReference.get();
                            if (activity != null) {
                                notifyCallShowAd();
                                mInterstitialAD.showFullScreenAD(activity);
                            }
                        }
                    }
                });
                // Cleared synchronously, before the posted runnable runs, so the ad counts as
                // consumed even if display is skipped; only a new load sets it again.
                isAdLoaded = false;
            }
        }

        @Override
        public AdFormatInfo<UnifiedInterstitialAD> onHulkAdSucceed(UnifiedInterstitialAD unifiedInterstitialAD) {
            // Records the given SDK ad and returns this wrapper as the loaded result.
            mInterstitialAD = unifiedInterstitialAD;
            return this;
        }

        /**
         * Only onVideoComplete is acted on, and this listener is attached in onADReceive for video
         * ads only, so non-video ads never reach doOnVideoCompletion from here.
         */
        public UnifiedInterstitialMediaListener mediaListener = new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoComplete() {
                doOnVideoCompletion();
            }

            @Override
            public void onVideoError(AdError adError) {
            }

            @Override
            public void onVideoInit() {
            }

            @Override
            public void onVideoLoading() {
            }

            @Override
            public void onVideoPageClose() {
            }

            @Override
            public void onVideoPageOpen() {
            }

            @Override
            public void onVideoPause() {
            }

            @Override
            public void onVideoReady(long l) {
            }

            @Override
            public void onVideoStart() {
            }
        };

        public UnifiedInterstitialADListener unifiedInterstitialADListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADClicked() {
                notifyAdClicked();
            }

            @Override
            public void onADClosed() {
                notifyAdDismissed();
            }

            @Override
            public void onADExposure() {
                notifyAdExposure();
            }

            @Override
            public void onADOpened() {
                notifyAdDisplayed();
            }

            @Override
            public void onADReceive() {
                // The pattern type is checked on the received ad, so the media listener is
                // attached only when that ad is a video.
                if (isVideoType()) {
                    mInterstitialAD.setMediaListener(mediaListener);
                }
                // Set before succeed() so callbacks reacting to success already see the ad as
                // loaded.
                isAdLoaded = true;
                // The eCPM level is stored on the shared parameters before success is
                // reported, so listeners reacting to success see it.
                mBaseAdParameter.ecpm = mInterstitialAD.getECPMLevel();
                succeed(mInterstitialAD);
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError adError) {
                // GDTHelper maps the SDK error to the framework error, while the message joins the
                // source tag with the raw SDK code and text between decoded separator strings.
                AdError2 adError2 = GDTHelper.getErrorCode(adError);
                fail(adError2, PatternValidator.format(sourceTypeTag, StringDecoder.decode("SQ==")+ adError.getErrorCode() + StringDecoder.decode("TQ==")
                        + adError.getErrorMsg() + StringDecoder.decode("SA==")));
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onRenderFail() {
            }

            @Override
            public void onRenderSuccess() {
            }
        };
    }
}
