package org.lorvaria.mediation.baidu.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.google.common.base.Optional;

import java.lang.ref.WeakReference;

import org.lorvaria.mediation.baidu.AdvertiserCrawlers;
import org.lorvaria.mediation.baidu.BaiduInitializer;
import org.lorvaria.mediation.baidu.activity.CarrierForDialog;
import org.lorvaria.mediation.core.base.BaseCustomNetWork;

import app.startup.AdNetworkInitializer;
import app.startup.SdkInitRegistry;
import app.ordering.AuctionResultReceiver;
import app.support.util.PatternValidator;
import ads.hulk.interstitial.base.CrawlListener;
import ads.hulk.interstitial.base.AdFormatInfo;
import ads.mediation.core.model.AdDataWrapper;
import ads.core.util.AdErrorCode;
import ads.core.util.AdError2;
import ads.core.util.ActivityHolder;
import app.crawl.AdCrawler;
import ads.format.AdStatusType;
import app.base.common.StringDecoder;

@SuppressLint("LongLogTag")
public class BaiduExpressInterstitialAd extends BaseCustomNetWork<AdDataWrapper, CrawlListener> {
    public static final String TAG = StringDecoder.decode("");

    public BaiduStaticExpressInterstitialAd mBaiduStaticExpressInterstitialAd;
    public static final boolean DEBUG = false;



    @Override
    public void destroy() {
        if (mBaiduStaticExpressInterstitialAd != null) {
            mBaiduStaticExpressInterstitialAd.destroy();
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        SdkInitRegistry.getInitializer(BaiduInitializer.class)
                .init(context);
    }

    @Override
    public boolean isSupport() {

        try {
            Class.forName(StringDecoder.decode(""));
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public void loadAd(Context context, AdDataWrapper interstitialRequestParameter, CrawlListener customEventListener) {

        SdkInitRegistry.getInitializer(BaiduInitializer.class)
                .initialize(context, new AdNetworkInitializer.InitCallback() {

                    @Override
                    public void onSuccess() {
                        mBaiduStaticExpressInterstitialAd = new BaiduStaticExpressInterstitialAd(context, interstitialRequestParameter, customEventListener);
                        mBaiduStaticExpressInterstitialAd.load();

                    }

                    @Override
                    public void onFailure() {
                        AdErrorCode errorCode = AdErrorCode.EXTRA_RESULT_CHANGED;
                        AdError2 error = new AdError2(errorCode.code, errorCode.message);
                        customEventListener.onAdError(error, null);
                    }
                });
    }

    @Override
    public String getSourceParseTag() {
        return StringDecoder.decode("");
    }

    @Override
    public String getSourceTag() {
        return StringDecoder.decode("");
    }

    public static class BaiduStaticExpressInterstitialAd extends AdFormatInfo<ExpressInterstitialAd> {

        public ExpressInterstitialAd mExpressInterstitialAd;
        public boolean isAdLoaded;

        @Nullable
        public Integer adIdentity = null;
        public final BaiduAdBidding bidding;

        public BaiduStaticExpressInterstitialAd(Context context, AdDataWrapper requestParameter, CrawlListener customEventListener) {
            super(context, requestParameter, customEventListener);
            bidding = BaiduAdBidding.ofExpressInterstitialAd(this::getBiddingExpressAd);
            mContext = context;

        }

        @Override
        public void show() {
            notifyCallShowAd();
            if (mExpressInterstitialAd != null && isAdLoaded) {
                isAdLoaded = false;
                Context context = this.mContext;
                WeakReference<Activity> activityWeakReference = ActivityHolder.getInstance().getActivity();
                Activity activity = null;
                if (activityWeakReference != null) {
                    activity = activityWeakReference.get();
                }
                final CarrierForDialog.DialogAd dialogAd = mExpressInterstitialAd::show;
                if (activity != null) {
                    adIdentity = CarrierForDialog.show(activity, dialogAd, mBaseAdParameter);
                } else if (context != null) {
                    adIdentity = CarrierForDialog.show(context, dialogAd, mBaseAdParameter);
                }
            }
        }

        @NonNull
        @Override
        public Optional<Integer> getBiddingECPM() {
            return bidding.eCPM();
        }

        @Override
        public void onHulkAdLoad() {

            if (TextUtils.isEmpty(mPlacementId)) {
                AdErrorCode errorCode = AdErrorCode.PLACEMENT_ID_EMPTY;
                AdError2 error = new AdError2(errorCode.code, errorCode.message);
                fail(error, error.code);
                return;
            }
            isAdLoaded = false;
            loadInteractionAd(mPlacementId);
        }

        @Override
        public AdFormatInfo<ExpressInterstitialAd> onHulkAdSucceed(ExpressInterstitialAd response) {
            mExpressInterstitialAd = response;
            return this;
        }

        @Override
        public boolean onHulkAdError(AdError2 error) {
            return false;
        }

        @Override
        public void onHulkAdDestroy() {
            if (mExpressInterstitialAd != null) {
                mExpressInterstitialAd = null;
            }

        }

        @Override
        public long getExpiredTime() {
            return 30 * 60 * 1000;
        }

        @Override
        public boolean isExpired() {
            return super.isExpired();
        }

        @Override
        public boolean isAdLoaded() {
            return isAdLoaded;
        }

        @Override
        public AdStatusType onHulkAdStyle() {
            return AdStatusType.EXPRESS_INTERSTITIAL;
        }

        @Override
        public boolean isVideoType() {
            return false;
        }

        @Override
        public void setContentAd(ExpressInterstitialAd contentAd) {

        }

        @Override
        public boolean isBiddingSupported() {
            return true;
        }

        @Override
        public void onReceive(@NonNull AuctionResultReceiver.Snapshot snapshot) {
            bidding.processBiddingResult(snapshot, this);
        }

        private Optional<ExpressInterstitialAd> getExpressInterstitialAdOptional() {
            return Optional.fromNullable(mExpressInterstitialAd);
        }

        private Optional<ExpressInterstitialAd> getBiddingExpressAd() {
            return Optional.fromNullable(mExpressInterstitialAd);
        }


        @NonNull
        @Override
        public AdCrawler<?> getAdvertiserCrawler() {
            return new AdvertiserCrawlers.ExpressInterstitialAdCrawler(this::getExpressInterstitialAdOptional);
        }


        private void loadInteractionAd(String placementId) {


            if (mContext == null) {
                AdErrorCode errorCode = AdErrorCode.CONTEXT_NULL;
                AdError2 error = new AdError2(errorCode.code, errorCode.message);
                fail(error, error.code);
                return;
            }

            Context mActivityRef = mContext.getApplicationContext();
            mExpressInterstitialAd = new ExpressInterstitialAd(mActivityRef, placementId);
            mExpressInterstitialAd.setLoadListener(new ExpressInterstitialListener() {
                @Override
                public void onNoAd(int p0, String p1) {

                    AdErrorCode errorCode = AdErrorCode.NO_AD;
                    AdError2 error = new AdError2(errorCode.code, errorCode.message);
                    fail(error, PatternValidator.format(sourceTypeTag, StringDecoder.decode("") + p0 + StringDecoder.decode("") + p1 + StringDecoder.decode("")));
                }

                @Override
                public void onAdFailed(int p0, String p1) {
                    AdError2 error;
                    if (TextUtils.isEmpty(p1)) {
                        error = new AdError2(AdErrorCode.AD_FAILED.code, AdErrorCode.AD_FAILED.message);
                    } else {
                        error = new AdError2(
                                p1,
                                StringDecoder.decode(""),
                                StringDecoder.decode("") + p0,
                                p1);
                    }
                    fail(error, PatternValidator.format(sourceTypeTag, StringDecoder.decode("") + p0 + StringDecoder.decode("") + p1 + StringDecoder.decode("")));
                }

                @Override
                public void onADLoaded() {
                    if (mExpressInterstitialAd == null) {
                        return;
                    }
                    isAdLoaded = true;
                    succeed(mExpressInterstitialAd);
                }

                @Override
                public void onAdClick() {
                    CarrierForDialog.onAdStateChanged(adIdentity, CarrierForDialog.AdStateChangedListener::onAdClick);
                    notifyAdClicked();
                }

                @Override
                public void onAdCacheSuccess() {
                }

                @Override
                public void onAdCacheFailed() {


                }

                @Override
                public void onADExposed() {
                    CarrierForDialog.onAdStateChanged(adIdentity, CarrierForDialog.AdStateChangedListener::onADExposed);
                    notifyAdDisplayed();
                }

                @Override
                public void onADExposureFailed() {
                    CarrierForDialog.onAdStateChanged(adIdentity, CarrierForDialog.AdStateChangedListener::onADExposureFailed);
                }

                @Override
                public void onAdClose() {
                    CarrierForDialog.onAdStateChanged(adIdentity, CarrierForDialog.AdStateChangedListener::onAdClose);
                    notifyAdDismissed();
                }

                @Override
                public void onLpClosed() {
                }

                @Override
                public void onVideoDownloadSuccess() {
                }

                @Override
                public void onVideoDownloadFailed() {
                }
            });

            mExpressInterstitialAd.load();

        }
    }
}
