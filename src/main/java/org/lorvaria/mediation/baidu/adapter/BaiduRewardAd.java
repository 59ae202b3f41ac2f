/*
 * Adapts a reward-video ad SDK to the mediation layer's custom-network contract. loadAd first
 * waits for the shared SDK initializer and, only on success, builds a BaiduStaticRewardAd and
 * calls its load. In the inner class, onHulkAdLoad checks the placement and ad size before
 * creating the SDK ad, and the SDK listener turns its callbacks into the base class's succeed,
 * fail and notify calls. The isAdLoad flag links the download callback, isAdLoaded and show, and
 * the bidding helper reads the current SDK ad lazily through a method reference.
 */
package org.lorvaria.mediation.baidu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.google.common.base.Optional;

import org.lorvaria.mediation.baidu.AdvertiserCrawlers;
import org.lorvaria.mediation.baidu.BaiduInitializer;
import org.lorvaria.mediation.core.base.BaseCustomNetWork;

import app.startup.AdNetworkInitializer;
import app.startup.SdkInitRegistry;
import app.ordering.AuctionResultReceiver;
import app.ads.nativead.AdReward;
import app.support.util.PatternValidator;
import ads.mediation.core.model.AdDataWrapper;
import ads.core.api.AdResultListener;
import ads.core.api.BaseRewardAd;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import app.crawl.AdCrawler;
import ads.format.AdStatusType;

import app.base.common.StringDecoder;

@SuppressLint("LongLogTag")
public class BaiduRewardAd extends BaseCustomNetWork<AdDataWrapper, AdResultListener> {
    public static final boolean DEBUG = false;
    public static final String TAG = StringDecoder.decode("KR9VPkMjC1AxGDMPTjQfBStd");

    /**
     * Stays null until an initializer success callback has created the inner ad, which is why
     * destroy checks it.
     */
    public BaiduStaticRewardAd mBaiduStaticRewardAd;

    @Override
    public void destroy() {
        if (mBaiduStaticRewardAd != null) {
            mBaiduStaticRewardAd.destroy();
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);

        SdkInitRegistry.get(BaiduInitializer.class).init(context);
    }

    @Override
    public boolean isSupport() {
        try {
            // Any Throwable from the class lookup, including linkage errors as well as a missing
            // class, is reported as "not supported" instead of being thrown.
            Class.forName(StringDecoder.decode("AgVUew8AA10gQwwFWzQJEkRKMQZPC0k8QzMPTjQfBTxQMQgOK10="));
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public void loadAd(Context context, AdDataWrapper adRequest, AdResultListener listener) {
        // The inner ad is created only inside onSuccess, so a failed initialization leaves
        // mBaiduStaticRewardAd unchanged and reports INIT_FAILED to the listener with a null
        // second argument.
        SdkInitRegistry.get(BaiduInitializer.class).initialize(context, new AdNetworkInitializer.InitCallback() {
            @Override
            public void onSuccess() {
                mBaiduStaticRewardAd = new BaiduStaticRewardAd(context, adRequest, listener);
                mBaiduStaticRewardAd.load();
            }

            @Override
            public void onFailure() {
                AdError2 error = new AdError2(AdErrorCode.INIT_FAILED.code, AdErrorCode.INIT_FAILED.message);
                listener.onAdError(error, null);
            }
        });
    }

    @Override
    public String getSourceParseTag() {
        return StringDecoder.decode("Aw5L");
    }

    @Override
    public String getSourceTag() {
        return StringDecoder.decode("Aw4=");
    }

    public static class BaiduStaticRewardAd extends BaseRewardAd<RewardVideoAd> {

        public RewardVideoAd mRewardVideoAd;

        /**
         * Becomes true only when the video download succeeds. It is cleared when a new load starts
         * and after show, so each download allows one show.
         */
        public boolean isAdLoad = false;

        public final AdDataWrapper requestParameter;

        public final BaiduAdBidding bidding;

        public BaiduStaticRewardAd(Context mContext, AdDataWrapper requestParameter, AdResultListener listener) {
            super(mContext, requestParameter, listener);
            // The bidding helper gets a supplier rather than an ad, so eCPM queries see whatever
            // mRewardVideoAd holds at call time. Before a load, Optional.fromNullable yields an
            // absent value.
            bidding = BaiduAdBidding.ofRewardVideoAd(this::getRewardVideoAdForBidding);
            this.mContext = mContext;
            this.requestParameter = requestParameter;
        }

        private Optional<RewardVideoAd> notifyVideoCompleted() {
            return Optional.fromNullable(mRewardVideoAd);
        }

        private Optional<RewardVideoAd> getRewardVideoAdForBidding() {
            return Optional.fromNullable(mRewardVideoAd);
        }

        private void loadRewardAd(String placementId) {
            // This check runs after the placement check in onHulkAdLoad, so a request lacking both
            // reports PLACEMENT_EMPTY rather than AD_SIZE_EMPTY.
            if (mAdSize == null){
                AdError2 error2 = new AdError2(AdErrorCode.AD_SIZE_EMPTY.code, AdErrorCode.AD_SIZE_EMPTY.message);
                fail(error2,error2.message);
                return;
            }
            mRewardVideoAd = new RewardVideoAd(mContext, placementId, rewardVideoAdListener, false);
            mRewardVideoAd.load();
        }

        @NonNull
        @Override
        public AdCrawler<?> getAdvertiserCrawler() {
            // Each call builds a new crawler, but its supplier reads mRewardVideoAd lazily, so the
            // crawler sees the ad loaded later.
            return new AdvertiserCrawlers.RewardVideoAdCrawler(this::notifyVideoCompleted);
        }

        @Override
        public long getExpiredTime() {
            // 60 * 60 * 1000 ms = 3,600,000 ms, which is one hour.
            return 60 * 60 * 1000L;
        }

        @Override
        public boolean onHulkAdError(AdError2 error) {
            return false;
        }

        @Override
        public boolean isBiddingSupported() {
            return true;
        }

        @NonNull
        @Override
        public Optional<Integer> getBiddingECPM() {
            return bidding.eCPM();
        }

        @Override
        public void onReceive(@NonNull AuctionResultReceiver.Snapshot builder) {
            // The auction snapshot and this ad are handed to the bidding helper, which also serves
            // getBiddingECPM.
            bidding.processBiddingResult(builder, this);
        }

        @Override
        public void show() {
            if (mRewardVideoAd != null && isAdLoad) {
                // The show notification is sent before the SDK's show. The flag is cleared
                // afterwards, so a second call does nothing until another download succeeds.
                notifyCallShowAd();

                mRewardVideoAd.show();

                isAdLoad = false;
            }
        }

        @Override
        public boolean isAdLoaded() {
            return isAdLoad;
        }

        @Override
        public boolean isVideoCompletionCallbackSupported() {
            return true;
        }

        @Override
        public BaseRewardAd<RewardVideoAd> onHulkAdSucceed(RewardVideoAd response) {
            // Replaces the stored SDK ad with the one passed to succeed, which in this class is
            // the same mRewardVideoAd from the download callback.
            mRewardVideoAd = response;
            return this;
        }

        @Override
        public void setContentAd(RewardVideoAd o) {

        }

        @Override
        public void onHulkAdLoad() {
            if (TextUtils.isEmpty(mPlacementId)) {
                AdError2 error2 = new AdError2(AdErrorCode.PLACEMENT_EMPTY.code, AdErrorCode.PLACEMENT_EMPTY.message);
                fail(error2, error2.message);
                return;
            }

            // Clearing the flag before loading keeps isAdLoaded false while the new request is in
            // flight.
            isAdLoad = false;

            loadRewardAd(mPlacementId);
        }

        @Override
        public void onHulkAdDestroy() {

        }

        @Override
        public AdStatusType onHulkAdStyle() {
            return AdStatusType.REWARD_VIDEO;
        }

        public RewardVideoAd.RewardVideoAdListener rewardVideoAdListener = new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onVideoDownloadSuccess() {
                isAdLoad = true;
                // Stores the SDK's eCPM level on the request wrapper before succeed is called, so
                // it is already set when the success is handled.
                if (requestParameter != null)
                    requestParameter.ecpm = mRewardVideoAd.getECPMLevel();
                BaiduStaticRewardAd.this.succeed(mRewardVideoAd);
            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void playCompletion() {
                // Forwards completion to the base class. This matches
                // isVideoCompletionCallbackSupported returning true.
                BaiduStaticRewardAd.this.doOnVideoCompletion();
            }

            @Override
            public void onAdShow() {
                notifyAdDisplayed();
            }

            @Override
            public void onAdClick() {
                notifyAdClicked();
            }

            @Override
            public void onAdClose(float v) {
                notifyAdDismissed();
            }

            @Override
            public void onAdFailed(String s) {
                AdError2 error2 = new AdError2(AdErrorCode.AD_LOAD_FAILED.code, AdErrorCode.AD_LOAD_FAILED.message);
                // The SDK's failure text is combined with sourceTypeTag for the message, while the
                // error code is always AD_LOAD_FAILED.
                fail(error2, PatternValidator.format(sourceTypeTag, s));
            }

            @Override
            public void onAdSkip(float v) {

            }

            @Override
            public void onRewardVerify(boolean b) {
                // A new AdReward is sent on every verify callback, whatever the boolean argument
                // holds.
                notifyRewarded(new AdReward());
            }
        };
    }
}
