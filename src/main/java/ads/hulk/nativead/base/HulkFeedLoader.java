package ads.hulk.nativead.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONObject;

import app.cache.NativeAdCache;
import app.analytics.params.EventBuilder;
import ads.hulk.sdk.model.AdSize;
import ads.hulk.sdk.model.AdStatusType;
import ads.hulk.sdk.nativead.common.AdError;
import ads.core.util.AdErrorCode;
import ads.hulk.sdk.nativead.common.AdExecutors;
import ads.hulk.sdk.nativead.common.config.AdConfig;
import ads.hulk.sdk.nativead.params.AdParameter;
import ads.hulk.sdk.nativead.params.AdSource;
import ad.listener.CompositeAd;
import app.ads.extras.EventParamsBuilder;
import app.ads.extras.FlagChecker;
import app.ads.extras.TaskRunner;

import app.base.common.StringDecoder;

public abstract class HulkFeedLoader<T> {
    public static final String TAG = null;
    public static final boolean DEBUG = false;
    public static long timeoutStartTimeMillis;
    public Handler mMainHandler = new Handler(Looper.getMainLooper());
    public Context mContext;
    public NativeAdCompat mLoadAdBase;
    public AdSize mAdSize;
    public String placementId;
    public int mAdCount;
    public int mAdRefresh;
    public int mAdWidth;
    public int mAdHeight;
    public int mAdMargin;
    public String mAdPositionId;
    public boolean isSupportDeepLink;
    public boolean isTimeout;
    public boolean isDestroyed;
    public NativeAdBinder mCustomEventNativeListener;

    public HulkFeedLoader(Context context, NativeAdCompat adBase, NativeAdBinder customEventNativeListener) {
        mContext = context;
        mLoadAdBase = adBase;
        isSupportDeepLink = adBase.supportDeepLink;
        mAdSize = adBase.adSize;
        mAdCount = adBase.adCount;
        mAdRefresh = adBase.adRefresh;
        mAdWidth = mAdWidth = adBase.adWidth;
        mAdHeight = adBase.adHeight;
        mAdMargin = adBase.adMargin;
        mAdPositionId = adBase.positionId;
        mCustomEventNativeListener = customEventNativeListener;
    }

    public void load() {
        loadAdStart();
    }

    public void destroy() {
        loadAdDestroy();
    }

    public void succeed(T content) {
        loadAdSucceed(content);
    }

    public void succeedList(List<T> contentList) {
        loadAdSucceedList(contentList);
    }

    private void callBackNativeAdToClient(T content) {
        HulkNativeAdBase<T> ad = onHulkAdSucceed(content);
        if (ad != null) {
            ad.setPlacementId(placementId);
            ad.setContentNative(content);
            ad.isCheckBuild();
            logSourceSucceedEvent(1, new AdError(AdErrorCode.SUCCESS.code, AdErrorCode.SUCCESS.message), ad);
            if (isTimeout || mCustomEventNativeListener == null) {
                if (mLoadAdBase.cacheEnabled) {
                    ad.isFromCache = true;
                    onCacheNativeAd(ad);
                }
                return;
            }
            if (mCustomEventNativeListener != null) {
                mCustomEventNativeListener.onAdLoaded(ad, false);
                mCustomEventNativeListener = null;
            }
        } else {
            AdErrorCode errorCode = AdErrorCode.NO_AD;
            AdError error = new AdError(errorCode.code, errorCode.message);
            fail(error, error.code);
        }
    }

    private void loadAdStart() {
        String args = onParseJsonParameter(mLoadAdBase.jsonParameter);
        placementId = args;
        if (placementId == null || placementId.length() == 0) {
            AdErrorCode errorCode = AdErrorCode.PLACEMENT_EMPTY;
            AdError error = new AdError(errorCode.code, errorCode.message);
            fail(error, error.code);
        } else {
            onHulkAdReady();
            startWaitingTimeout();
            // 开始请求
            internalLoadStart();
            String adType = mLoadAdBase.adType;
            // 这些类型在工作线程中加载
            boolean ret = StringDecoder.decode("").equals(adType)
                    || StringDecoder.decode("").equals(adType)
                    || StringDecoder.decode("").equals(adType)
                    || StringDecoder.decode("").equals(adType)
                    || StringDecoder.decode("").equals(adType)
                    || StringDecoder.decode("").equals(adType)
                    || StringDecoder.decode("").equals(adType)
                    || StringDecoder.decode("").equals(adType)
                    || StringDecoder.decode("").equals(adType);
            if (ret) {
                AdExecutors.WORKER_EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        onHulkAdLoad();
                    }
                });
            } else {
                onHulkAdLoad();
            }
        }
    }

    private void loadAdDestroy() {
        // 内部销毁
        internalDestroy();
    }

    private void loadAdFail(AdError adError) {
        // 填充失败
        internalLoadFail(adError);
        boolean requestError = onHulkAdError(adError);
        if (!requestError && mCustomEventNativeListener != null) {
            mCustomEventNativeListener.onAdError(adError, null);
            mCustomEventNativeListener = null;
        }
    }

    private void loadAdSucceed(T adList) {
        internalLoadSucceed();
        mLoadAdBase.loadSucceedTime = System.currentTimeMillis();
        callBackNativeAdToClient(adList);
    }

    private void loadAdSucceedList(List<T> adList) {
        internalLoadSucceed();
        mLoadAdBase.loadSucceedTime = System.currentTimeMillis();
        if (adList instanceof List) {
            if (adList.size() > 1) {
                int count = 0;
                for (T adContent : adList) {
                    if (count == 0) {
                        callBackNativeAdToClient(adContent);
                    } else {
                        otherAdEnqueueCache(adContent);
                    }
                    count++;
                }
            } else {
                callBackNativeAdToClient(adList.get(0));
            }
        } else {
            AdErrorCode errorCode = AdErrorCode.LIST_EMPTY;
            AdError error = new AdError(errorCode.code, errorCode.message);
            fail(error, error.code);
        }
    }

    private void otherAdEnqueueCache(T adContent) {
        HulkNativeAdBase<T> ad = onHulkAdSucceed(adContent);
        if (ad != null) {
            if (mLoadAdBase.cacheEnabled) {
                ad.setPlacementId(placementId);
                ad.setContentNative(adContent);
                ad.isCheckBuild();
                ad.isFromCache = true;
                onCacheNativeAd(ad);
            }
        }
    }

    private void internalLoadStart() {
        logSourceRequestEvent();
    }

    public void fail(AdError error, String refCode) {
        if (error != null) {
            if (AdErrorCode.NO_FILL.code.equals(error.code) && AdErrorCode.NO_FILL.message.equals(error.message)) {
                if (!AdConfig.isEnabled(AdConfig.Key.ADS_DISABLE_REPORT_FAILURE)) {
                    logSourceFailEvent(error, refCode);
                }
            } else {
                logSourceFailEvent(error, refCode);
            }
        } else {
            logSourceFailEvent(error, refCode);
        }
        loadAdFail(error);
    }

    public void onCacheNativeAd(HulkNativeAdBase<T> ad) {
        CompositeAd composite = new CompositeAd();
        composite.setAd(ad);
        NativeAdCache.getInstance().putAd(ad.getUnitId(), ad.getPlacementId(), composite);
    }

    public String onParseJsonParameter(String jsonParameter) {
        return getPlacementId(jsonParameter);
    }


    private String getPlacementId(String jsonParameter) {
        String placementId = "";
        JSONObject json;
        try {
            json = new JSONObject(jsonParameter);
        } catch (Exception e) {
            json = null;
        }
        if (json != null) {
            placementId = json.optString(StringDecoder.decode(""));
        }
        return placementId;
    }

    public abstract HulkNativeAdBase<T> onHulkAdSucceed(T nativeAd);

    public abstract boolean onHulkAdError(AdError error);

    public abstract void onHulkAdLoad();

    public abstract void onHulkAdDestroy();

    public abstract AdStatusType onHulkAdStyle();

    public void onHulkAdReady() {
    }


    private void onTimeout() {
        isTimeout = true;
        if (FlagChecker.isEnabled()) {
            EventBuilder builder = new EventBuilder();
            builder.setAction(StringDecoder.decode(""));
            builder.setLabel(StringDecoder.decode(""));
            builder.setValue(Long.toString(SystemClock.elapsedRealtime() - timeoutStartTimeMillis));
            AdParameter mBase = mLoadAdBase;
            if (mBase != null) {
                builder.setAdId(mBase.adUnitId);
                builder.setPositionId(mBase.positionId);
                builder.setSourceId(mBase.sourceId);
                builder.setAdType(mBase.adType);
                builder.setExtra(mBase.extra);

                builder.setTimeout((int) mBase.timeoutMillis);
                builder.setDuration((int) (SystemClock.elapsedRealtime() - mBase.startTime));
                builder.build().report();
            }
        }
        AdErrorCode errorCode = AdErrorCode.TIMEOUT;
        AdError error = new AdError(errorCode.code, errorCode.message);
        loadAdFail(error);
    }

    private void startWaitingTimeout() {
        mMainHandler.removeCallbacksAndMessages(null);
        timeoutStartTimeMillis = SystemClock.elapsedRealtime();
        mMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        }, mLoadAdBase.timeoutMillis);
    }

    private void internalLoadSucceed() {
        mMainHandler.removeCallbacksAndMessages(null);
    }

    private void internalLoadFail(AdError error2) {
        mMainHandler.removeCallbacksAndMessages(null);
    }

    private void internalDestroy() {
        mMainHandler.removeCallbacksAndMessages(null);
    }

    private void logSourceRequestEvent() {
        mLoadAdBase.loadRequestTime = SystemClock.elapsedRealtime();
    }

    private void logSourceFailEvent(AdError error, String refCode) {
        mLoadAdBase.loadFailTime = SystemClock.elapsedRealtime();
        AdError error2 = isTimeout ? new AdError(AdErrorCode.TIMEOUT.code, AdErrorCode.TIMEOUT.message) : error;
        trackingLoad(error2, isTimeout, refCode, mLoadAdBase.adSource, null);
    }

    private void logSourceSucceedEvent(int requestAction, AdError error, @NonNull HulkNativeAdBase<T> ad) {
        mLoadAdBase.loadFailTime = SystemClock.elapsedRealtime();
        double adECPM = ad.mBaseAdParameter.price;
        if (ad.mBaseAdParameter.adSource == AdSource.BIDDING && ad.isBiddingSupported()) {
            adECPM = ad.getBiddingECPM().or(0);
        }
        String tstErrorCode = AdErrorCode.SUCCESS.code;
        trackingLoad(error, isTimeout, tstErrorCode, ad.mBaseAdParameter.adSource, adECPM);
    }

    private void trackingLoad(AdError error, boolean isTimeout, String ret, @Nullable AdSource adSource, @Nullable Double ecpm) {
        EventParamsBuilder builder = new EventParamsBuilder();
        builder.fill(mLoadAdBase, mLoadAdBase.getRequestId(), error.code, isTimeout, ret, adSource, ecpm);
        TaskRunner.run(builder);
    }
}
