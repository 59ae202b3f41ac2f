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
import app.analytics.params.AdEventParams;
import ads.format.AdSize;
import ads.format.AdStatusType;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import app.support.util.ThreadUtils;
import ads.core.util.flags.RuntimeFlags;
import ads.mediation.core.model.AdParameter;
import ads.format.BidType;
import ad.listener.CompositeAd;
import app.ads.extras.EventParamsBuilder;
import app.ads.extras.FlagChecker;
import app.ads.extras.AdReportBatcher;

import app.base.common.StringDecoder;

public abstract class HulkFeedLoader<T> {
    public static final String TAG = null;
    public static final boolean DEBUG = false;
    public static long timeoutStartTimeMillis;
    private long mTimeoutStartTimeMillis;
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
    public NativeAdPanelCallback mCustomEventNativeListener;

    public HulkFeedLoader(Context context, NativeAdCompat adBase, NativeAdPanelCallback customEventNativeListener) {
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
            logSourceSucceedEvent(1, new AdError2(AdErrorCode.SUCCESS.code, AdErrorCode.SUCCESS.message), ad);
            if (isTimeout || mCustomEventNativeListener == null) {
                if (mLoadAdBase.cacheEnabled) {
                    ad.isFromCache = true;
                    onCacheNativeAd(ad);
                }
                return;
            }
            if (mCustomEventNativeListener != null) {
                mCustomEventNativeListener.setPanelVisible(ad, false);
                mCustomEventNativeListener = null;
            }
        } else {
            AdErrorCode errorCode = AdErrorCode.NO_AD;
            AdError2 error = new AdError2(errorCode.code, errorCode.message);
            fail(error, error.code);
        }
    }

    private void loadAdStart() {
        String args = onParseJsonParameter(mLoadAdBase.paramJson);
        placementId = args;
        if (placementId == null || placementId.length() == 0) {
            AdErrorCode errorCode = AdErrorCode.PLACEMENT_EMPTY;
            AdError2 error = new AdError2(errorCode.code, errorCode.message);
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
                ThreadUtils.executor.execute(new Runnable() {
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
        onHulkAdDestroy();
    }

    private void loadAdFail(AdError2 adError) {
        // 填充失败
        internalLoadFail(adError);
        boolean requestError = onHulkAdError(adError);
        if (!requestError && mCustomEventNativeListener != null) {
            mCustomEventNativeListener.showIndicatorView(adError, null);
            mCustomEventNativeListener = null;
        }
    }

    private void loadAdSucceed(T adList) {
        internalLoadSucceed();
        mLoadAdBase.loadTime = System.currentTimeMillis();
        callBackNativeAdToClient(adList);
    }

    private void loadAdSucceedList(List<T> adList) {
        internalLoadSucceed();
        mLoadAdBase.loadTime = System.currentTimeMillis();
        if (adList != null && !adList.isEmpty()) {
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
            AdError2 error = new AdError2(errorCode.code, errorCode.message);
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

    public void fail(AdError2 error, String refCode) {
        if (error != null) {
            if (AdErrorCode.NO_FILL.code.equals(error.code) && AdErrorCode.NO_FILL.message.equals(error.message)) {
                if (!RuntimeFlags.isEnabled(RuntimeFlags.Flag.REPORT_FAIL)) {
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
        composite.setNativeAd(ad);
        NativeAdCache.getInstance().addAd(ad.getUnitId(), ad.getPlacementId(), composite);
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

    public abstract boolean onHulkAdError(AdError2 error);

    public abstract void onHulkAdLoad();

    public abstract void onHulkAdDestroy();

    public abstract AdStatusType onHulkAdStyle();

    public void onHulkAdReady() {
    }


    private void onTimeout() {
        isTimeout = true;
        if (FlagChecker.isEnabled()) {
            AdEventParams builder = new AdEventParams();
            builder.setText1(StringDecoder.decode(""));
            builder.setText2(StringDecoder.decode(""));
            builder.setText3(Long.toString(SystemClock.elapsedRealtime() - mTimeoutStartTimeMillis));
            AdParameter mBase = mLoadAdBase;
            if (mBase != null) {
                builder.setText4(mBase.unitId);
                builder.setText5(mBase.positionId);
                builder.setText6(mBase.sourceId);
                builder.setText7(mBase.adType);
                builder.setText8(mBase.extra);

                builder.setNumber1((int) mBase.timeout);
                builder.setNumber2((int) (SystemClock.elapsedRealtime() - mBase.requestStartTime));
                builder.toReportable().report();
            }
        }
        AdErrorCode errorCode = AdErrorCode.TIMEOUT;
        AdError2 error = new AdError2(errorCode.code, errorCode.message);
        loadAdFail(error);
    }

    private void startWaitingTimeout() {
        mMainHandler.removeCallbacksAndMessages(null);
        timeoutStartTimeMillis = SystemClock.elapsedRealtime();
        mTimeoutStartTimeMillis = timeoutStartTimeMillis;
        mMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        }, mLoadAdBase.timeout);
    }

    private void internalLoadSucceed() {
        mMainHandler.removeCallbacksAndMessages(null);
    }

    private void internalLoadFail(AdError2 error2) {
        mMainHandler.removeCallbacksAndMessages(null);
    }

    private void internalDestroy() {
        mMainHandler.removeCallbacksAndMessages(null);
    }

    private void logSourceRequestEvent() {
        mLoadAdBase.requestTime = SystemClock.elapsedRealtime();
    }

    private void logSourceFailEvent(AdError2 error, String refCode) {
        mLoadAdBase.failTime = SystemClock.elapsedRealtime();
        AdError2 error2 = isTimeout ? new AdError2(AdErrorCode.TIMEOUT.code, AdErrorCode.TIMEOUT.message) : error;
        trackingLoad(error2, isTimeout, refCode, null);
    }

    private void logSourceSucceedEvent(int requestAction, AdError2 error, @NonNull HulkNativeAdBase<T> ad) {
        mLoadAdBase.failTime = SystemClock.elapsedRealtime();
        double adECPM = ad.mBaseAdParameter.price;
        if (ad.mBaseAdParameter.bidType == BidType.BIDDING && ad.isBiddingSupported()) {
            adECPM = ad.getBiddingECPM().or(0);
        }
        String tstErrorCode = AdErrorCode.SUCCESS.code;
        trackingLoad(error, isTimeout, tstErrorCode, adECPM);
    }

    private void trackingLoad(AdError2 error, boolean isTimeout, String ret, @Nullable Double ecpm) {
        EventParamsBuilder builder = new EventParamsBuilder();
        builder.withParams(mLoadAdBase, mLoadAdBase.requestTime, error.code, !isTimeout, ret, null, ecpm);
        AdReportBatcher.run(builder);
    }
}
