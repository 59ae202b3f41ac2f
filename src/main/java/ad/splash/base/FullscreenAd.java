package ad.splash.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.common.base.Optional;

import org.json.JSONObject;

import app.base.common.StringDecoder;
import app.ad.model.BiddingSource;
import app.ordering.AuctionResultReceiver;
import ad.listener.CompositeAd;
import app.cache.InterstitialAdCache;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import app.support.util.ThreadUtils;
import ads.core.util.flags.ReportDispatcher;
import ads.core.util.flags.RuntimeFlags;
import ads.mediation.core.model.AdParameter;
import ads.format.BidType;
import app.ads.nativead.AdapterFactory;
import app.ads.nativead.AppDownloadListenerHolder;
import ads.format.AdSize;
import ads.format.AdStatusType;
import app.analytics.params.AdEventParams;
import app.ads.extras.EventParamsBuilder;
import app.ads.extras.FlagChecker;
import app.ads.extras.NativeViewHolder;
import app.ads.extras.AdReportBatcher;
import org.lorvaria.mediation.gdtunion.model.ResolveAdData;
import app.ads.listener.SplashAdActionListener;

public abstract class FullscreenAd<T>
        extends BaseSplashAd<SplashAdActionListener, AdParameter>
        implements AuctionResultReceiver, BiddingSource {
    public static final boolean DEBUG = false;
    public static final String TAG = null;
    public static long timeoutStartTimeMillis;
    private long mTimeoutStartTimeMillis;
    public boolean isDestroyed;

    /**
     * whether this ad was stored in the singleton cache pool
     */
    public boolean isFromCache;
    public boolean isSupportDeepLink;
    public boolean isTimeout;
    public boolean isInterWrapper;
    public int mTimeout;
    public AdSize mAdSize;
    public Context mContext;
    public Handler mMainHandler;
    public SplashAdListener mCustomEventSplashAdListener;
    public String mPlacementId;
    public View mSkipView;

    public FullscreenAd(Context context, AdParameter baseAdParameter, SplashAdListener customEventAdListener) {
        mMainHandler = new Handler(Looper.getMainLooper());
        mContext = context;
        mBaseAdParameter = baseAdParameter;
        mCustomEventSplashAdListener = customEventAdListener;
        mTimestamp = baseAdParameter.loadTime;
        sampleClassName = baseAdParameter.className;
        sourceTag = baseAdParameter.sourceTag;
        sourceTypeTag = baseAdParameter.sourceType;
        SessionId = baseAdParameter.sessionId;
        isSupportDeepLink = baseAdParameter.supportDeepLink;
        mAdSize = baseAdParameter.adSize;
        mSkipView = baseAdParameter.skipView;
        isInterWrapper = baseAdParameter.interWrapper;
        mTimeout = (int) baseAdParameter.timeout;
    }

    private void addInterstitialCache(FullscreenAd<T> inter) {
        CompositeAd wrapper = new CompositeAd();
        wrapper.setFullscreenAd(inter);
        // mark this ad as cached
        isFromCache = true;
        InterstitialAdCache.getInstance().addAd(getUnitId(), mPlacementId, wrapper);
    }

    private void internalDestroy() {
        mMainHandler.removeCallbacksAndMessages(null);
    }

    private void internalLoadFail(AdError2 error) {
        mMainHandler.removeCallbacksAndMessages(null);
    }

    private void internalLoadStart() {
        logSourceRequestEvent();
    }

    private void internalLoadSucceed() {
        mMainHandler.removeCallbacksAndMessages(null);
    }

    private void loadAdDestroy() {
        internalDestroy();
        onHulkAdDestroy();
    }

    private void loadAdFail(AdError2 error) {
        internalLoadFail(error);
        if (!onHulkAdError(error)) {
            if (mCustomEventSplashAdListener != null) {
                mCustomEventSplashAdListener.onAdError(error, null);
                mCustomEventSplashAdListener = null;
            }
        }
    }

    private void loadAdStart() {
        mPlacementId = onParseJsonParameter(mBaseAdParameter.paramJson);
        if (TextUtils.isEmpty(mPlacementId)) {
            AdError2 error = new AdError2(AdErrorCode.PLACEMENT_EMPTY.code, AdErrorCode.PLACEMENT_EMPTY.message);
            fail(error, error.code);
            return;
        }
        onHulkAdReady();
        startWaitingTimeout();
        internalLoadStart();
        String typeTag = mBaseAdParameter.sourceType;
        if (StringDecoder.decode("").equals(typeTag)) {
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

    private void loadAdSucceed(T ad) {
        internalLoadSucceed();
        mBaseAdParameter.loadTime = System.currentTimeMillis();
        mTimestamp = mBaseAdParameter.loadTime;
        FullscreenAd<T> spkAd = onHulkAdSucceed(ad);
        logSourceSucceedEvent(new AdError2(AdErrorCode.LOAD_SUCCESS.code, AdErrorCode.LOAD_SUCCESS.message));
        setExpireTime();
        if (!isTimeout && mCustomEventSplashAdListener != null) {
            if (mCustomEventSplashAdListener != null) {
                mCustomEventSplashAdListener.onAdLoaded(spkAd, false);
                mCustomEventSplashAdListener = null;
            }
        } else {
            if (spkAd != null && spkAd.isAllowAddCache() && mBaseAdParameter.cacheEnabled) {
                addInterstitialCache(spkAd);
            }
        }
    }

    private void logSourceFailEvent(AdError2 error, String reportType) {
        mBaseAdParameter.failTime = SystemClock.elapsedRealtime();
        trackingLoad(isTimeout ? new AdError2(AdErrorCode.LOAD_TIMEOUT.code, AdErrorCode.LOAD_TIMEOUT.message) : error, isTimeout, reportType);
    }

    private void logSourceRequestEvent() {
        mBaseAdParameter.requestTime = SystemClock.elapsedRealtime();
    }

    private void logSourceSucceedEvent(AdError2 error) {
        mBaseAdParameter.failTime = SystemClock.elapsedRealtime();
        trackingLoad(isTimeout ? new AdError2(AdErrorCode.LOAD_TIMEOUT.code, AdErrorCode.LOAD_TIMEOUT.message) : error, isTimeout, AdErrorCode.LOAD_SUCCESS.code);
    }

    private void onTimeout() {
        isTimeout = true;
        if (FlagChecker.isEnabled()) {
            AdEventParams builder = new AdEventParams();
            builder.setText1(StringDecoder.decode(""));
            builder.setText2(StringDecoder.decode(""));
            builder.setText3(Long.toString(SystemClock.elapsedRealtime() - mTimeoutStartTimeMillis));
            AdParameter param = mBaseAdParameter;
            if (param != null) {
                builder.setText4(param.sessionId);
                builder.setText5(param.unitId);
                builder.setText6(param.sourceTag);
                builder.setText7(param.sourceType);
                builder.setText8(param.extra);
                builder.setNumber1((int) param.timeout);
                builder.setNumber2((int) (SystemClock.elapsedRealtime() - param.requestStartTime));
                builder.toReportable().report();
            }
        }
        AdError2 error = new AdError2(AdErrorCode.LOAD_TIMEOUT.code, AdErrorCode.LOAD_TIMEOUT.message);
        loadAdFail(error);
    }

    private String parsePlacementId(String jsonString) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonString);
        } catch (Exception e) {
        }
        return jsonObject == null ? "" : jsonObject.optString(StringDecoder.decode(""));
    }

    private void setExpireTime() {
        if (getExpiredTime() > 0) {
            mExpireTime = getExpiredTime();
        } else {
            mExpireTime = mBaseAdParameter.expireTime;
        }
    }

    private void startWaitingTimeout() {
        long waitingTimeout = mBaseAdParameter.timeout;
        // cancel any pending timeout before posting a new one
        mMainHandler.removeCallbacksAndMessages(null);
        mTimeoutStartTimeMillis = SystemClock.elapsedRealtime();
        timeoutStartTimeMillis = mTimeoutStartTimeMillis;
        mMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        }, waitingTimeout);
    }

    private void trackinCallShowAd() {
        mBaseAdParameter.showCallTime = SystemClock.elapsedRealtime();
        NativeViewHolder viewHolder = new NativeViewHolder(84024181);
        viewHolder.track(this, mBaseAdParameter, mBaseAdParameter.getCallShowAdId(), isFromCache);
        AdReportBatcher.submit(viewHolder);
    }

    private void trackingClick() {
        mBaseAdParameter.clickTime = SystemClock.elapsedRealtime();
        NativeViewHolder viewHolder = new NativeViewHolder(84029813);
        viewHolder.track(this, mBaseAdParameter, mBaseAdParameter.getClickId(), isFromCache);
        AdReportBatcher.submit(viewHolder);
    }

    private void trackingDismiss() {
        mBaseAdParameter.dismissTime = SystemClock.elapsedRealtime();
        NativeViewHolder viewHolder = new NativeViewHolder(84020853);
        viewHolder.track(this, mBaseAdParameter, mBaseAdParameter.getDismissId(), isFromCache);
        AdReportBatcher.submit(viewHolder);
    }

    private void trackingExposure() {
        mBaseAdParameter.exposureTime = SystemClock.elapsedRealtime();
        NativeViewHolder viewHolder = new NativeViewHolder(84018805);
        viewHolder.track(this, mBaseAdParameter, mBaseAdParameter.getExposureId(), isFromCache);
        AdReportBatcher.submit(viewHolder);
    }

    private void trackingImpression() {
        mBaseAdParameter.impressionTime = SystemClock.elapsedRealtime();
        NativeViewHolder viewHolder = new NativeViewHolder(84029557);
        viewHolder.track(this, mBaseAdParameter, mBaseAdParameter.getImpressionId(), isFromCache);
        AdReportBatcher.submit(viewHolder);
    }

    private void trackingLoad(AdError2 error, boolean timeOutState, String reportType) {
        AdParameter baseAdParameter = mBaseAdParameter;
        double price = baseAdParameter.price;
        if (baseAdParameter.bidType == BidType.BIDDING && isBiddingSupported()) {
            price = getBiddingECPM().or(0);
        }
        EventParamsBuilder eventParams = new EventParamsBuilder();
        eventParams.withParams(mBaseAdParameter, mBaseAdParameter.requestTime, error.code, !timeOutState, reportType, null, price);
        AdReportBatcher.submit(eventParams);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (!isTimeout || isDisplayed()) {
            isDestroyed = true;
            loadAdDestroy();
        }
        if (mCustomEventSplashAdListener != null) {
            mCustomEventSplashAdListener = null;
        }
    }

    public void fail(AdError2 error, String reportType) {
        if (error != null && AdErrorCode.LOAD_ERROR.code.equals(error.code)
                && AdErrorCode.LOAD_ERROR.message.equals(error.message)) {
            if (!RuntimeFlags.isEnabled(RuntimeFlags.Flag.LOG_FAIL)) {
                logSourceFailEvent(error, reportType);
            }
        } else {
            logSourceFailEvent(error, reportType);
        }
        loadAdFail(error);
    }

    @NonNull
    @Override
    public Optional<Integer> getBiddingECPM() {
        return Optional.absent();
    }

    @Override
    public int getCost() {
        return mBaseAdParameter.cost;
    }

    public String getOfferClass() {
        return mBaseAdParameter != null ? mBaseAdParameter.offerClass : "";
    }

    @Override
    public String getPlacementId() {
        return mPlacementId;
    }

    public String getUnitId() {
        return mBaseAdParameter != null ? mBaseAdParameter.unitId : "";
    }

    /**
     * judge the ad object whether is destroyed
     */
    @Override
    public boolean isDestroyed() {
        return isDestroyed;
    }

    @Override
    public boolean isExpired() {
        if (super.isExpired()) {
            return true;
        }
        long currentTimeMillis = System.currentTimeMillis();
        return currentTimeMillis < mTimestamp || currentTimeMillis - mTimestamp > mExpireTime;
    }

    @Override
    public boolean isValidAd() {
        return isAdLoaded() && !isDestroyed && !isExpired();
    }

    public void load() {
        loadAdStart();
    }

    /**
     * Notifies the download listener that a download ended, adding the source type and
     * package name of the resolved ad data.
     */
    public void notifyDownloadEnd(String taskId, @NonNull String downloadUrl, String appName, String appPackageName, String appVersion) {
        ResolveAdData resolveData = getResolveAdData();
        String sourceType = null;
        String pkgName = null;
        if (resolveData != null) {
            sourceType = resolveData.sourceType;
            pkgName = resolveData.packageName;
        }
        AppDownloadListenerHolder.getInstance().getFactory().or(AdapterFactory.INSTANCE)
                .onDownloadEnd(taskId, downloadUrl, appName, appVersion, pkgName, appPackageName, sourceType);
    }

    /**
     * Notifies the download listener that an app was installed, adding the source type and
     * package name of the resolved ad data.
     */
    public void notifyInstalled(String taskId, @NonNull String downloadUrl, String appName, String appPackageName, String appVersion) {
        ResolveAdData resolveData = getResolveAdData();
        String sourceType = null;
        String pkgName = null;
        if (resolveData != null) {
            sourceType = resolveData.sourceType;
            pkgName = resolveData.packageName;
        }
        AppDownloadListenerHolder.getInstance().getFactory().or(AdapterFactory.INSTANCE)
                .onInstalled(taskId, downloadUrl, appName, appVersion, pkgName, appPackageName, sourceType);
    }

    public String onParseJsonParameter(String jsonString) {
        return parsePlacementId(jsonString);
    }

    @Override
    public void recordCallShowAd() {
        trackinCallShowAd();
    }

    @Override
    public void recordClick() {
        trackingClick();
    }

    @Override
    public void recordDismiss() {
        trackingDismiss();
    }

    @Override
    public void recordExposure() {
        trackingExposure();
    }

    @Override
    public void recordImp() {
        trackingImpression();
        // report immediately after the impression
        ReportDispatcher.dispatch();
    }

    public void succeed(T ad) {
        loadAdSucceed(ad);
    }

    @Override
    public String toString() {
        return mBaseAdParameter.toString() + StringDecoder.decode("") + getOfferClass() + StringDecoder.decode("") + getUnitId() + StringDecoder.decode("") + isExpired() + StringDecoder.decode("") + getPlacementId() + StringDecoder.decode("") + isDisplayed() + StringDecoder.decode("") + isAdLoaded();
    }

    /**
     * Returns the style type of this ad.
     */
    public abstract AdStatusType onHulkAdStyle();

    /**
     * Get expired-time in millis-seconds which derived from ad platform
     *
     * @return expired time in millis-seconds
     */
    @Override
    public abstract long getExpiredTime();

    public abstract boolean isAllowAddCache();

    @Override
    public boolean isBiddingSupported() {
        return false;
    }

    public abstract void onHulkAdDestroy();

    public abstract boolean onHulkAdError(AdError2 error);

    public abstract void onHulkAdLoad();

    public void onHulkAdReady() {
        // do nothing
    }

    public abstract FullscreenAd<T> onHulkAdSucceed(T ad);

    @Override
    public void onReceive(@NonNull AuctionResultReceiver.Snapshot snapshot) {
        // do nothing
    }

    public abstract void setContentAd(T ad);
}
