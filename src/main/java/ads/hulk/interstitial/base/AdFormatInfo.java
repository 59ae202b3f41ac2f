package ads.hulk.interstitial.base;

import static app.base.common.StringDecoder.decode;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.common.base.Optional;

import org.json.JSONObject;

import app.ads.extras.EventParamsBuilder;
import app.ads.extras.FlagChecker;
import app.ads.extras.NativeViewHolder;
import org.lorvaria.mediation.gdtunion.model.ResolveAdData;
import ads.format.AdSize;
import ads.format.AdStatusType;
import app.ad.model.BiddingSource;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import app.support.util.ThreadUtils;
import ads.core.util.flags.RuntimeFlags;
import ads.core.util.flags.ReportDispatcher;
import ads.mediation.core.model.AdDataWrapper;
import ads.mediation.core.model.AdParameter;
import ads.format.BidType;
import app.ads.extras.AdReportBatcher;
import app.cache.InterstitialAdCache;
import ad.listener.CompositeAd;
import app.ads.listener.AdDismissListener;
import app.ads.listener.AdEventListener2;
import app.ads.nativead.AdapterFactory;
import app.ads.nativead.AppDownloadListenerHolder;
import app.ordering.AuctionResultReceiver;
import app.analytics.params.AdEventParams;
import app.support.util.AppExecutors;

public abstract class AdFormatInfo<T> extends BaseInterstitialAd<AdDismissListener, AdDataWrapper>
        implements AuctionResultReceiver, BiddingSource {
    public static final String TAG = null;
    public static final boolean DEBUG = false;

    public Context mContext;
    public CrawlListener mEventInterstitialListener;
    public boolean isSupportDeepLink;
    public boolean isDestroyed;
    public Handler mMainHandler = new Handler(Looper.getMainLooper());
    public static long timeoutStartTimeMillis;
    private long mTimeoutStartTimeMillis;
    public boolean isTimeout;
    public boolean isFromCache;
    public String mPlacementId;
    public AdSize mAdSize;

    public abstract boolean onHulkAdError(AdError2 error);

    public abstract void onHulkAdDestroy();

    public abstract boolean isVideoType();

    public abstract void onHulkAdLoad();

    public abstract AdFormatInfo<T> onHulkAdSucceed(T data);

    public abstract AdStatusType onHulkAdStyle();

    public abstract void setContentAd(T data);

    public AdFormatInfo(Context context, AdDataWrapper parameter,
                        CrawlListener eventInterstitialListener) {
        this.mContext = context;
        this.mBaseAdParameter = parameter;
        this.mEventInterstitialListener =
                eventInterstitialListener;
        this.sampleClassName = parameter.className;
        this.sourceTag = parameter.sourceTag;
        this.sourceTypeTag = parameter.sourceType;
        this.SessionId = parameter.sessionId;
        this.isSupportDeepLink = parameter.supportDeepLink;
        this.mAdSize = parameter.adSize;
    }

    @Override
    public void destroy() {
        if (!isTimeout || isDisplayed()) {
            isDestroyed = true;
            loadAdDestroy();
        }
        mEventInterstitialListener = null;
    }

    @Override
    public boolean isDestroyed() {
        return isDestroyed;
    }

    @Override
    public boolean isExpired() {
        boolean nonOwnExpired = super.isExpired();
        if (nonOwnExpired) {
            return true;
        }
        long curTime = System.currentTimeMillis();
        return !(curTime >= mTimestamp && curTime - mTimestamp <= mExpireTime);
    }

    @Override
    public boolean isValidAd() {
        return this.isAdLoaded() && !this.isDestroyed && !this.isExpired();
    }

    public void load() {
        loadAdStart();
    }

    public void fail(AdError2 error, String msg) {
        if (error != null && (AdErrorCode.NO_AD.code.equals(error.code) && AdErrorCode.NO_AD.message.equals(error.message))) {
            if (!RuntimeFlags.isEnabled(RuntimeFlags.Flag.LOG_FAIL)) {
                logSourceFailEvent(error, msg);
            }
        } else {
            logSourceFailEvent(error, msg);
        }
        loadAdFail(error);
    }

    public void succeed(T data) {
        loadAdSucceed(data);
    }

    private void internalLoadStart() {
        logSourceRequestEvent();
    }

    private void internalLoadFail(AdError2 error) {
        mMainHandler.removeCallbacksAndMessages(null);
    }

    private void internalLoadSucceed() {
        mMainHandler.removeCallbacksAndMessages(null);
    }

    private void internalDestroy() {
        mMainHandler.removeCallbacksAndMessages(null);
    }

    private void logSourceRequestEvent() {
        this.mBaseAdParameter.requestTime = SystemClock.elapsedRealtime();
    }

    private void logSourceFailEvent(AdError2 error, String errorMsg) {
        this.mBaseAdParameter.failTime = SystemClock.elapsedRealtime();
        trackingLoad(isTimeout ? new AdError2(AdErrorCode.TIMEOUT.code, AdErrorCode.TIMEOUT.message) : error, isTimeout, errorMsg);
    }

    private void logSourceSucceedEvent(AdError2 error) {
        this.mBaseAdParameter.failTime = SystemClock.elapsedRealtime();
        trackingLoad(error, isTimeout, AdErrorCode.LOAD_SUCCESS.code);
    }

    private void onTimeout() {
        isTimeout = true;
        if (FlagChecker.isEnabled()) {
            AdEventParams builder = new AdEventParams();
            builder.setText1(decode(""));
            builder.setText2(decode(""));
            builder.setText3(Long.toString(SystemClock.elapsedRealtime() - mTimeoutStartTimeMillis));
            AdParameter ad = mBaseAdParameter;
            if (ad != null) {
                builder.setText4(ad.sessionId);
                builder.setText5(ad.unitId);
                builder.setText6(ad.sourceTag);
                builder.setText7(ad.sourceType);
                builder.setText8(ad.adType);
                builder.setNumber1((int) ad.timeout);
                long elapsed = SystemClock.elapsedRealtime();
                long loadTime = ad.requestStartTime;
                builder.setNumber2((int) (elapsed - loadTime));
                builder.toReportable().report();
            }
        }
        AdErrorCode errorCode = AdErrorCode.TIMEOUT;
        loadAdFail(new AdError2(errorCode.code, errorCode.message));
    }

    private void loadAdStart() {
        mPlacementId = onParseJsonParameter(mBaseAdParameter.paramJson);
        if (TextUtils.isEmpty(mPlacementId)) {
            AdErrorCode placementEmpty = AdErrorCode.PLACEMENT_EMPTY;
            AdError2 error = new AdError2(placementEmpty.code, placementEmpty.message);
            fail(error, error.code);
            return;
        }
        onHulkAdReady();
        startWaitingTimeout();
        internalLoadStart();
        String sourceTypeTag = mBaseAdParameter.sourceType;
        // These source types load on a background executor instead of the calling thread
        if (decode("").equals(sourceTypeTag)
                || decode("").equals(sourceTypeTag)
                || decode("").equals(sourceTypeTag)
                || decode("").equals(sourceTypeTag)
                || decode("").equals(sourceTypeTag)
        ) {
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

    private void loadAdFail(AdError2 error) {
        internalLoadFail(error);
        if (!onHulkAdError(error)) {
            CrawlListener listener = mEventInterstitialListener;
            if (listener != null) {
                listener.onAdError(error, null);
                mEventInterstitialListener = null;
            }
        }
    }

    private void loadAdSucceed(T data) {
        internalLoadSucceed();
        mBaseAdParameter.loadTime = System.currentTimeMillis();
        mTimestamp = mBaseAdParameter.loadTime;
        AdFormatInfo<T> info = onHulkAdSucceed(data);
        AdErrorCode loadSuccess = AdErrorCode.LOAD_SUCCESS;
        logSourceSucceedEvent(new AdError2(loadSuccess.code, loadSuccess.message));
        setExpireTime();
        if (!isTimeout && mEventInterstitialListener != null) {
            if (mEventInterstitialListener != null) {
                mEventInterstitialListener.onAdLoaded(info, false);
                mEventInterstitialListener = null;
            }
        } else if (mBaseAdParameter.cacheEnabled) {
            addInterstitialCache(info);
        }
    }

    private void loadAdDestroy() {
        internalDestroy();
        onHulkAdDestroy();
    }

    @Override
    public String toString() {
        return mBaseAdParameter.toString()
                + decode("") + getOfferClass()
                + decode("") + getUnitId()
                + decode("") + isExpired()
                + decode("") + getPlacementId()
                + decode("") + isDisplayed()
                + decode("") + isAdLoaded();
    }

    public void notifyDownloadEnd(String packageName, @NonNull String clickId, String category, String ads4Str, String sourceTag) {
        ResolveAdData resolveAdData = getResolveAdData();
        String srcTag = null;
        String stTag = null;
        if (resolveAdData != null) {
            stTag = resolveAdData.sourceType;
            srcTag = resolveAdData.sourceTag;
        }

        AppDownloadListenerHolder.getInstance().getAdapter().or(AdapterFactory.INSTANCE).onDownloadEnd(packageName, clickId, category, sourceTag, srcTag, ads4Str, stTag);
    }


    public void notifyInstalled(String packageName, @NonNull String clickId, String category, String ads4Str, String sourceTag) {
        ResolveAdData resolveAdData = getResolveAdData();
        String srcTag = null;
        String stTag = null;
        if (resolveAdData != null) {
            stTag = resolveAdData.sourceType;
            srcTag = resolveAdData.sourceTag;
        }
        AppDownloadListenerHolder.getInstance().getAdapter().or(AdapterFactory.INSTANCE).onInstalled(packageName, clickId, category, sourceTag, srcTag, ads4Str, stTag);
    }


    public void notifyDownloadStart(String packageName) {
    }

    public String onParseJsonParameter(String jsonString) {
        return parsePlacementId(jsonString);
    }

    private String parsePlacementId(String jsonString) {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonString);
        } catch (Exception e) {

        }
        return jsonObject == null ? "" : jsonObject.optString(decode(""));
    }

    public void onHulkAdReady() {

    }

    private void startWaitingTimeout() {
        long countDown = mBaseAdParameter.timeout;
        mMainHandler.removeCallbacksAndMessages(null);
        mTimeoutStartTimeMillis = SystemClock.elapsedRealtime();
        timeoutStartTimeMillis = mTimeoutStartTimeMillis;
        mMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        }, countDown);
    }

    @Override
    public void recordImp() {
        trackingImpression();
        ReportDispatcher.dispatch();
    }

    public final void doOnVideoCompletion() {
        AppExecutors.getInstance().executeInBackground(() -> notifyListeners());
    }

    private void notifyListeners() {
        AdDismissListener listener = getEventListener();
        if (listener instanceof AdEventListener2) {
            ((AdEventListener2) listener).resetAd();
        }
        listener = mInnerEventListener;
        if (listener instanceof AdEventListener2) {
            ((AdEventListener2) listener).resetAd();
        }
    }

    private void trackingImpression() {
        this.mBaseAdParameter.impressionTime = SystemClock.elapsedRealtime();
        NativeViewHolder event = new NativeViewHolder(84029557);
        event.track(this, mBaseAdParameter, mBaseAdParameter.getImpressionId(), isFromCache);
        AdReportBatcher.submit(event);
    }

    @Override
    public void recordDismiss() {
        trackingDismiss();
    }

    private void trackingDismiss() {
        this.mBaseAdParameter.dismissTime = SystemClock.elapsedRealtime();
        NativeViewHolder event = new NativeViewHolder(84020853);
        event.track(this, mBaseAdParameter, mBaseAdParameter.getDismissId(), isFromCache);
        AdReportBatcher.submit(event);
    }

    @Override
    public void recordCallShowAd() {
        trackinCallShowAd();
    }

    private void trackinCallShowAd() {
        this.mBaseAdParameter.showCallTime = SystemClock.elapsedRealtime();
        NativeViewHolder event = new NativeViewHolder(84024181);
        event.track(this, mBaseAdParameter, mBaseAdParameter.getCallShowAdId(), isFromCache);
        AdReportBatcher.submit(event);
    }

    @Override
    public void recordExposure() {
        trackingExposure();
    }

    private void trackingExposure() {
        this.mBaseAdParameter.exposureTime = SystemClock.elapsedRealtime();
        NativeViewHolder event = new NativeViewHolder(84018805);
        event.track(this, mBaseAdParameter, mBaseAdParameter.getExposureId(), isFromCache);
        AdReportBatcher.submit(event);
    }

    @Override
    public void recordClick() {
        trackingClick();
    }

    private void trackingClick() {
        this.mBaseAdParameter.clickTime = SystemClock.elapsedRealtime();
        NativeViewHolder event = new NativeViewHolder(84029813);
        event.track(this, mBaseAdParameter, mBaseAdParameter.getClickId(), isFromCache);
        AdReportBatcher.submit(event);
    }

    private void trackingLoad(AdError2 error, boolean isTimeout, String errorMsg) {
        double ecpm = mBaseAdParameter.price;
        if (mBaseAdParameter.bidType == BidType.BIDDING) {
            if (this.isBiddingSupported()) {
                Optional<Integer> ecpmOptional = getBiddingECPM();
                ecpm = (double) ecpmOptional.or(0);
            }
        }
        EventParamsBuilder builder = new EventParamsBuilder();
        builder.withParams(mBaseAdParameter, mBaseAdParameter.requestTime, error.code, !isTimeout, errorMsg, null, ecpm);
        AdReportBatcher.submit(builder);
    }

    @Override
    public String getPlacementId() {
        return mPlacementId;
    }

    @Override
    public boolean isBiddingSupported() {
        return false;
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

    @Override
    public long getExpiredTime() {
        return 0;
    }

    public String getOfferClass() {
        if (mBaseAdParameter != null) {
            return mBaseAdParameter.offerClass;
        }
        return "";
    }

    public String getUnitId() {
        if (mBaseAdParameter != null) {
            return mBaseAdParameter.unitId;
        }
        return "";
    }

    private void setExpireTime() {
        if (this.getExpiredTime() > 0) {
            mExpireTime = getExpiredTime();
        } else {
            mExpireTime = mBaseAdParameter.expireTime;
        }
    }

    private void addInterstitialCache(AdFormatInfo<T> info) {
        CompositeAd ad = new CompositeAd();
        isFromCache = true;
        ad.setFormatInfo(info);
        InterstitialAdCache.getInstance().addAd(info.getUnitId(), mPlacementId, ad);
    }

    @Override
    public void onReceive(@NonNull AuctionResultReceiver.Snapshot snapshot) {
    }

}
