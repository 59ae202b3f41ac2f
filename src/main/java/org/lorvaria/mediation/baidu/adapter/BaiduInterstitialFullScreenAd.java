/*
 * Wraps the Baidu full screen video SDK as a mediation network that loads, bids on and shows
 * interstitial video ads. loadAd first waits for BaiduInitializer to finish initializing the SDK,
 * then creates a BaiduStaticInterstitialAd and starts its load. That inner object owns the
 * FullScreenVideoAd: its listener turns SDK callbacks into succeed, fail and notify calls, and the
 * loaded flag decides whether show can play it. Bidding and crawling read the current ad through
 * suppliers, so they see whatever instance the field holds at call time.
 */
package org.lorvaria.mediation.baidu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.google.common.base.Optional;

import org.lorvaria.mediation.baidu.AdvertiserCrawlers;
import org.lorvaria.mediation.baidu.BaiduInitializer;
import org.lorvaria.mediation.core.base.BaseCustomNetWork;

import app.startup.SdkInitRegistry;
import app.startup.AdNetworkInitializer;
import app.ordering.AuctionResultReceiver;
import app.support.util.PatternValidator;
import ads.hulk.interstitial.base.CrawlListener;
import ads.hulk.interstitial.base.AdFormatInfo;
import ads.mediation.core.model.AdDataWrapper;
import ads.core.util.AdErrorCode;
import ads.core.util.AdError2;
import app.base.common.StringDecoder;
import app.crawl.AdCrawler;
import ads.format.AdStatusType;

/**
 * Baidu full screen video ads
 */
@SuppressLint("LongLogTag")
public class BaiduInterstitialFullScreenAd extends BaseCustomNetWork<AdDataWrapper, CrawlListener> {


    public static final boolean DEBUG = false;
    /**
     * Decoded once, when the class is initialized.
     */
    public static final String TAG = StringDecoder.decode("KR9VPkMjC1AxGCgETTAfEh5QIQQABn8gAQ05WicIBAR4MQ==");

    /**
     * Null until the first successful SDK initialization in loadAd; each later successful load
     * replaces it, and destroy is forwarded to whichever instance it holds.
     */
    public BaiduStaticInterstitialAd mBaiduStaticInterstitialAd;

    @Override
    public void destroy() {
        if (mBaiduStaticInterstitialAd != null) {
            mBaiduStaticInterstitialAd.destroy();
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Runs the shared Baidu initializer kept in the registry, after the base class has been
        // initialized.
        SdkInitRegistry.get(BaiduInitializer.class).init(context);
    }

    @Override
    public boolean isSupport() {
        try {
            // Support means only that this class name resolves; catching Throwable also turns
            // linkage errors into false rather than letting them escape.
            Class.forName(StringDecoder.decode("AgVUew8AA10gQwwFWzQJEkRKMQZPC0k8QycfVTk+AhhcMAM3A10wAiAO"));
            return true;
        } catch (Throwable throwable) {
            return false;
        }
    }

    
    @Override
    public void loadAd(final Context context, AdDataWrapper interstitialRequestParameter, final CrawlListener customEventListener) {
        // The ad is built only in onSuccess, so no SDK ad object exists until initialization has
        // completed.
        SdkInitRegistry.get(BaiduInitializer.class).initialize(context, new AdNetworkInitializer.InitCallback() {
            @Override
            public void onSuccess() {
                BaiduInterstitialFullScreenAd.this.mBaiduStaticInterstitialAd =
                        new BaiduInterstitialFullScreenAd.BaiduStaticInterstitialAd(context, interstitialRequestParameter, customEventListener);
                BaiduInterstitialFullScreenAd.this.mBaiduStaticInterstitialAd.load();
            }

            @Override
            public void onFailure() {
                // Initialization failure is reported straight to the caller's listener as
                // LOAD_FAILED, with null as the second argument, and no ad object is created.
                AdErrorCode errorCode = AdErrorCode.LOAD_FAILED;
                AdError2 error = new AdError2(errorCode.code, errorCode.message);
                customEventListener.onAdError(error, null);
            }
        });


    }


    public static class BaiduStaticInterstitialAd extends AdFormatInfo<FullScreenVideoAd> {

        public final AdDataWrapper requestParameter;
        public FullScreenVideoAd mFullScreenVideoAd;
        /**
         * The method reference is evaluated lazily, so bidding reads mFullScreenVideoAd as it is
         * when bidding runs, not as it was at construction.
         */
        public final BaiduAdBidding bidding = BaiduAdBidding.ofFullScreenVideoAd(this::getBiddingAdOptional);
        /**
         * Set true in onAdLoaded and cleared by onHulkAdLoad and show, so each loaded ad can be
         * shown once.
         */
        public boolean isAdLoaded;
        public FullScreenVideoAd.FullScreenVideoAdListener mFullScreenVideoAdListener = new FullScreenVideoAd.FullScreenVideoAdListener() {

            @Override
            public void onAdClick() {
                notifyAdClicked();
            }

            @Override
            public void onAdClose(float v) {
                notifyAdDismissed();
            }

            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void playCompletion() {
                doOnVideoCompletion();
            }

            @Override
            public void onVideoDownloadFailed() {
            }

            @Override
            public void onAdShow() {
                notifyAdDisplayed();
            }

            @Override
            public void onAdSkip(float arg0) {
            }

            // An empty or null SDK message maps to UNKNOWN_ERROR; otherwise the SDK text is used
            // as the code and is folded into the message, and the log text joins sourceTypeTag,
            // the code and the message.
            @Override
            public void onAdFailed(String s) {
                AdError2 error2;
                if (TextUtils.isEmpty(s)) {
                    AdErrorCode errorCode = AdErrorCode.UNKNOWN_ERROR;
                    error2 = new AdError2(errorCode.code, errorCode.message);
                } else {
                    error2 = new AdError2(s, StringDecoder.decode("FARSOwIW"), StringDecoder.decode("Aw4D") + s, StringDecoder.decode("FARSOwIW"));
                }
                fail(error2, PatternValidator.format(BaiduStaticInterstitialAd.this.sourceTypeTag, StringDecoder.decode("SQ==") + error2.code + StringDecoder.decode("TQ==") + error2.message + StringDecoder.decode("SA==")));
            }

            @Override
            public void onAdLoaded() {
                // The field can be null here if onHulkAdDestroy cleared it before the SDK reported
                // the load, and then the callback is dropped.
                if (mFullScreenVideoAd == null) {
                    return;
                }
                isAdLoaded = true;
                if (requestParameter != null) {
                    // The SDK's eCPM level is copied onto the request before succeed, so anything
                    // reacting to the success already sees it.
                    requestParameter.ecpm = mFullScreenVideoAd.getECPMLevel();
                }
                succeed(mFullScreenVideoAd);
            }
        };

        public BaiduStaticInterstitialAd(Context context, AdDataWrapper requestParameter, CrawlListener customEventListener) {
            super(context, requestParameter, customEventListener);
            this.mContext = context;
            this.requestParameter = requestParameter;
        }

        @Override
        public long getExpiredTime() {
            // 30 * 60 * 1000 = 1,800,000 ms, so a loaded ad counts as expiring after 30 minutes.
            return 30 * 60 * 1000L;
        }

        @Override
        public void onHulkAdDestroy() {
            if (mFullScreenVideoAd != null) {
                mFullScreenVideoAd = null;
            }
        }

        @Override
        public void onHulkAdLoad() {
            // With no placement ID, the error code doubles as the message and the SDK is never
            // called.
            if (TextUtils.isEmpty(mPlacementId)) {
                    AdErrorCode errorCode = AdErrorCode.PLACEMENT_ID_EMPTY;
                    AdError2 error = new AdError2(errorCode.code, errorCode.message);
                    fail(error, error.code);
                    return;
            }
            // Cleared before each new load so a previous ad's loaded state cannot let show run
            // while this load is pending.
            isAdLoaded = false;
            loadInteractionAd(mPlacementId);
        }

        private void loadInteractionAd(String mPlacementId) {
            if (TextUtils.isEmpty(mPlacementId)) {
                AdErrorCode errorCode = AdErrorCode.PLACEMENT_ID_EMPTY;
                AdError2 error = new AdError2(errorCode.code, errorCode.message);
                fail(error, error.code);
                return;
            }
            // A new SDK object is created for every load and shares the one listener; onAdLoaded
            // reads this field to know which ad finished.
            mFullScreenVideoAd = new FullScreenVideoAd(mContext, mPlacementId, mFullScreenVideoAdListener);
            mFullScreenVideoAd.load();

        }

        private void sendFail() {
            AdErrorCode errorCode = AdErrorCode.LOAD_FAILED;
            AdError2 error = new AdError2(errorCode.code, errorCode.message);
            fail(error, error.code);
        }

        @Override
        public boolean isExpired() {
            return super.isExpired();
        }

        @Override
        public AdFormatInfo<FullScreenVideoAd> onHulkAdSucceed(FullScreenVideoAd data) {
            this.mFullScreenVideoAd = data;
            return this;
        }

        @Override
        public void setContentAd(FullScreenVideoAd data) {
        }

        @Override
        public AdStatusType onHulkAdStyle() {
            return AdStatusType.INTERSTITIAL;
        }

        @Override
        public boolean onHulkAdError(AdError2 error) {
            return false;
        }

        @Override
        public void onReceive(@NonNull AuctionResultReceiver.Snapshot snapshot) {
            // Passes the auction snapshot and this ad to the shared bidding helper.
            bidding.processBiddingResult(snapshot, this);
        }

        private Optional<FullScreenVideoAd> getCrawlerAdOptional() {
            return Optional.fromNullable(mFullScreenVideoAd);
        }

        @NonNull
        @Override
        public AdCrawler<?> getAdvertiserCrawler() {
            // The crawler gets a supplier rather than the ad, so it sees null once the ad has been
            // cleared.
            return new AdvertiserCrawlers.FullScreenVideoAdCrawler(this::getCrawlerAdOptional);
        }

        @Override
        public boolean isBiddingSupported() {
            return true;
        }

        @NonNull
        @Override
        public Optional<Integer> getBiddingECPM() {
            // Comes from the bidding helper, which reads the ad through getBiddingAdOptional.
            return bidding.eCPM();
        }

        private Optional<FullScreenVideoAd> getBiddingAdOptional() {
            return Optional.fromNullable(mFullScreenVideoAd);
        }


        @Override
        public boolean isAdLoaded() {
            return isAdLoaded;
        }


        @Override
        public void show() {
            // The flag is cleared before calling the SDK, so a second show without a new load does
            // nothing.
            if (mFullScreenVideoAd != null && isAdLoaded()) {
                notifyCallShowAd();
                isAdLoaded = false;
                mFullScreenVideoAd.show();
            }
        }

        @Override
        public boolean isVideoType() {
            return true;
        }
    }


    @Override
    public String getSourceParseTag() {
        // Decoded on every call; the value is not cached.
        return StringDecoder.decode("Aw5fIw==");
    }

    @Override
    public String getSourceTag() {
        return StringDecoder.decode("Aw4=");
    }


}
