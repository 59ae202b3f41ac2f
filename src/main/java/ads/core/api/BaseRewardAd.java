/*
 * Runs one ad-source load through a subclass and reports how it ends. load() reads the placement
 * id from the parameter JSON, arms a main-thread timeout and calls onHulkAdLoad. The subclass then
 * ends the load by calling succeed or fail, while onTimeout fails the load itself if the timer
 * fires first. Every call to mEventListener clears it, so the listener hears at most one result; a
 * success that arrives after that, or after a timeout, goes to BannerAdCache when caching is
 * enabled. Load results and later show, click, dismiss, exposure, impression and reward events are
 * stamped into mBaseAdParameter and submitted to AdReportBatcher.
 */
package ads.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.common.base.Optional;

import org.json.JSONObject;

import app.analytics.params.AdEventParams;
import app.cache.BannerAdCache;
import ad.listener.CompositeAd;
import ads.mediation.core.model.AdDataWrapper;
import ads.mediation.core.model.AdParameter;
import ads.format.BidType;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import app.support.util.ThreadUtils;
import ads.core.util.flags.ReportDispatcher;
import ads.core.util.flags.RuntimeFlags;
import app.ads.extras.EventParamsBuilder;
import app.ads.extras.FlagChecker;
import app.ads.extras.NativeViewHolder;
import app.ads.extras.AdReportBatcher;
import org.lorvaria.mediation.gdtunion.model.ResolveAdData;
import ads.format.AdSize;
import ads.format.AdStatusType;
import app.ads.listener.VideoCompletionAdListener;
import app.ads.listener.RewardAdEventListener;
import app.ads.nativead.AdapterFactory;
import app.ads.nativead.AppDownloadListenerHolder;
import app.ad.model.BiddingSource;
import app.ordering.AuctionResultReceiver;
import app.support.util.AppExecutors;
import app.base.common.StringDecoder;

/**
 * Base class of an ad source: loads the ad with a timeout, reports the load result
 * and tracks the ad events.
 */
public abstract class BaseRewardAd<T> extends BaseAd2 implements AuctionResultReceiver, BiddingSource {
    public static final String TAG = null;
    public static final boolean DEBUG = false;

    /**
     * Set only by addRewardCache; every tracking call passes it, so events from a cached ad are
     * reported as cached.
     */
    public boolean isFromCache;
    public Context mContext;
    public AdSize mAdSize;

    /**
     * Cleared after its first onAdLoaded or onAdError call, and also by destroy, so later results
     * cannot reach it.
     */
    public AdResultListener mEventListener;
    /**
     * Bound to the main looper, so the timeout runnable runs on the main thread. Clearing all of
     * its callbacks cancels any pending timeout.
     */
    public Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Static, so it holds the start time of the most recent timer started by any instance, unlike
     * the per-instance field below.
     */
    public static long timeoutStartTimeMillis = 0L;
    private long mTimeoutStartTimeMillis;
    /**
     * Once true, it stays true for this instance. It sends a later success to the cache path,
     * turns later failures into TIMEOUT reports and changes what destroy does.
     */
    public boolean isTimeout;
    public boolean isDestroyed;
    public boolean isSupportDeepLink;

    /**
     * Filled by loadAdStart from the parameter JSON. It is also the second key that addRewardCache
     * uses.
     */
    public String mPlacementId;

    /**
     * Copies the identity, timing and size fields out of the parameter. mTimestamp therefore
     * starts at the parameter's earlier load time until a new success overwrites it.
     */
    public BaseRewardAd(Context context, AdDataWrapper baseAdParameter,
                  AdResultListener listener) {
        this.mContext = context;
        this.mBaseAdParameter = baseAdParameter;
        mEventListener = listener;

        mTimestamp = baseAdParameter.loadTime;
        sampleClassName = baseAdParameter.className;
        sourceTag = baseAdParameter.sourceTag;
        sourceTypeTag = baseAdParameter.sourceType;
        SessionId = baseAdParameter.sessionId;
        isSupportDeepLink = baseAdParameter.supportDeepLink;
        mAdSize = baseAdParameter.adSize;
    }

    /**
     * Only listeners that implement VideoCompletionAdListener are told. Any other listener type is
     * ignored.
     */
    private void notifyVideoCompleted() {
        RewardAdEventListener listener = getEventListener();
        if (listener instanceof VideoCompletionAdListener) {
            ((VideoCompletionAdListener) listener).resetAd();
        }
    }

    /**
     * Wraps the late-loaded ad in a CompositeAd and stores it under its unit id and placement id.
     * It flags the ad as cached first, so its later tracking says so.
     */
    private void addRewardCache(BaseRewardAd<T> baseAd) {
        CompositeAd compositeAd = new CompositeAd();
        compositeAd.setCoreAd(baseAd);
        isFromCache = true;
        String unitId = baseAd.getUnitId();

        BannerAdCache.getInstance().addAd(unitId, mPlacementId, compositeAd);
    }

    /**
     * The same handler clear is used by destroy, failure and success, so no timeout can fire after
     * any of them.
     */
    private void internalDestroy() {
        mMainHandler.removeCallbacksAndMessages(null);
    }

    private void internalLoadFail(AdError2 loadError) {
        mMainHandler.removeCallbacksAndMessages(null);
    }

    private void internalLoadStart() {
        logSourceRequestEvent();
    }

    private void internalLoadSucceed() {
        mMainHandler.removeCallbacksAndMessages(null);
    }

    private void loadAdDestroy() {
        // internal method
        internalDestroy();
        onHulkAdDestroy();
    }

    /**
     * A subclass can take over the error by returning true from onHulkAdError. In that case the
     * listener is neither called nor cleared, so a later succeed can still reach it.
     */
    private void loadAdFail(AdError2 loadError) {
        // internal method
        internalLoadFail(loadError);

        if (!onHulkAdError(loadError)) {
            if (mEventListener != null) {
                mEventListener.onAdError(loadError, null);
                mEventListener = null;
            }
        }
    }

    /**
     * Steps run in this order: parse the id, let the subclass prepare, start the timer, stamp the
     * request time, then load. Starting the timer before onHulkAdLoad means a load that blocks on
     * the calling thread is still timed.
     */
    private void loadAdStart() {
        // internal method
        mPlacementId = onParseJsonParameter(mBaseAdParameter.paramJson);
        // If the JSON is invalid or has no id, the load fails with PARSE_ERROR before any timer
        // starts, and the subclass load is never called.
        if (TextUtils.isEmpty(mPlacementId)) {
            AdError2 loadError = new AdError2(AdErrorCode.PARSE_ERROR.domain, AdErrorCode.PARSE_ERROR.message);
            BaseRewardAd.this.fail(loadError, loadError.code);
            return;
        }

        onHulkAdReady();
        startWaitingTimeout();
        internalLoadStart();

        String sourceTypeTag = mBaseAdParameter.sourceType;
        // These source types run their load on ThreadUtils.executor instead of the calling
        // thread.
        if (StringDecoder.decode("FRJL").equals(sourceTypeTag)
                || StringDecoder.decode("EQZL").equals(sourceTypeTag)) {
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

    /**
     * The subclass calls this through succeed. It can run after a timeout or an earlier fail,
     * which is why it checks isTimeout and the listener.
     */
    private void loadAdSucceed(T object) {
        // internal method

        // record current time when the ad loading successfully
        mBaseAdParameter.loadTime = System.currentTimeMillis();
        // Wall-clock time is used because isExpired compares it with System.currentTimeMillis. The
        // request and fail stamps use elapsedRealtime instead.
        mTimestamp = mBaseAdParameter.loadTime;

        // Cancels the pending timeout before anything is reported, so onTimeout cannot also fail
        // this load.
        internalLoadSucceed();

        BaseRewardAd<T> baseAd = onHulkAdSucceed(object);

        AdError2 adError2 = new AdError2(AdErrorCode.SUCCESS.domain, AdErrorCode.SUCCESS.message);
        logSourceSucceedEvent(adError2);

        // Must run before the ad is handed on, so isValidAd sees the expiry window that matches
        // this load.
        setExpireTime();
        // The else branch covers both a timed-out load and one whose listener is already gone, for
        // example after fail, destroy or an earlier result.
        if (!isTimeout && mEventListener != null) {
            if (mEventListener != null) {
                mEventListener.onAdLoaded(baseAd, false);
                mEventListener = null;
            }
        } else {
            boolean isRewardCacheEnabled = mBaseAdParameter.cacheEnabled;
            if (isRewardCacheEnabled) {
                addRewardCache(baseAd);
            }
        }
    }

    /**
     * When the load has already timed out, the given error is replaced by TIMEOUT, so a late
     * failure is reported as a timeout.
     */
    private void logSourceFailEvent(AdError2 error, String sourceTag) {
        mBaseAdParameter.failTime = SystemClock.elapsedRealtime();

        if (isTimeout) {
            AdErrorCode adError = AdErrorCode.TIMEOUT;
            error = new AdError2(adError.domain, adError.message);
        }
        trackingLoad(error, isTimeout, sourceTag);
    }

    private void logSourceRequestEvent() {
        mBaseAdParameter.requestTime = SystemClock.elapsedRealtime();
    }

    /**
     * Stamps the same failTime field as the failure path, then reports SUCCESS. Its domain is
     * passed where the fail path passes the source tag.
     */
    private void logSourceSucceedEvent(AdError2 loadError) {
        mBaseAdParameter.failTime = SystemClock.elapsedRealtime();
        trackingLoad(loadError, isTimeout, AdErrorCode.SUCCESS.domain);
    }

    /**
     * Runs on the main thread when the timer from startWaitingTimeout expires. It sets isTimeout
     * before failing, so logSourceFailEvent and loadAdSucceed see the new state.
     */
    private void onTimeout() {
        isTimeout = true;
        // The diagnostic event is built only when FlagChecker is on, and it is reported only when
        // a parameter exists. The failure below happens either way.
        if (FlagChecker.isEnabled()) {
            AdEventParams builder = new AdEventParams();
            builder.setText1(StringDecoder.decode("KR9VPiwFOFwkGAQZTQEEDA9WIBk2C002BQQY"));
            builder.setText2(StringDecoder.decode("Mw9ONB8FPFAxCA4="));
            // This is the time since this instance's startWaitingTimeout call.
            builder.setText3(Long.toString(SystemClock.elapsedRealtime() - mTimeoutStartTimeMillis));
            AdParameter adParameter = mBaseAdParameter;
            if (adParameter != null) {
                builder.setText4(adParameter.sessionId);
                builder.setText5(adParameter.unitId);
                builder.setText6(adParameter.sourceTag);
                builder.setText7(adParameter.sourceType);
                builder.setText8(adParameter.className);
                builder.setNumber1((int)adParameter.timeout);
                // Time since the parameter's requestStartTime. It can be longer than the previous
                // value when that start was stamped before this ad's timer began.
                builder.setNumber2((int)(SystemClock.elapsedRealtime() - adParameter.requestStartTime));
                builder.toReportable().report();
            }

        }
        AdErrorCode errorCode = AdErrorCode.TIMEOUT;
        loadAdFail(new AdError2(errorCode.code, errorCode.message));
    }

    /**
     * A subclass that overrides getExpiredTime with a positive value wins. Otherwise the base
     * returns 0 and the parameter's expireTime is used.
     */
    private void setExpireTime() {
        if (getExpiredTime() > 0L) {
            mExpireTime = getExpiredTime();
        } else {
            mExpireTime = mBaseAdParameter.expireTime;
        }
    }

    /**
     * The delay is the parameter's timeout in milliseconds. For example, 5000 means onTimeout runs
     * five seconds after this call unless a success, failure or destroy clears the handler first.
     */
    private void startWaitingTimeout() {
        final long timeout = mBaseAdParameter.timeout;
        // This drops any earlier timeout, so only one is pending per ad.
        mMainHandler.removeCallbacksAndMessages(null);
        mTimeoutStartTimeMillis = SystemClock.elapsedRealtime();
        timeoutStartTimeMillis = mTimeoutStartTimeMillis;
        mMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        }, timeout);
    }

    /**
     * Each tracking method follows the same pattern: stamp elapsedRealtime into its field, build a
     * NativeViewHolder with a fixed number, track it with the event id from the parameter, then
     * submit it to the batcher.
     */
    private void trackinCallShowAd() {
        mBaseAdParameter.showCallTime = SystemClock.elapsedRealtime();
        NativeViewHolder handler = new NativeViewHolder(84024181);
        handler.track(this, mBaseAdParameter, mBaseAdParameter.getCallShowAdId(), isFromCache);
        AdReportBatcher.submit(handler);
    }

    private void trackingClick() {
        mBaseAdParameter.clickTime = SystemClock.elapsedRealtime();

        NativeViewHolder handler = new NativeViewHolder(84029813);
        handler.track(this, mBaseAdParameter, mBaseAdParameter.getClickId(), isFromCache);
        AdReportBatcher.submit(handler);
    }

    private void trackingDismiss() {
        mBaseAdParameter.dismissTime = SystemClock.elapsedRealtime();

        NativeViewHolder handler = new NativeViewHolder(84020853);
        handler.track(this, mBaseAdParameter, mBaseAdParameter.getDismissId(), isFromCache);
        AdReportBatcher.submit(handler);
    }

    private void trackingExposure() {
        mBaseAdParameter.exposureTime = SystemClock.elapsedRealtime();

        NativeViewHolder handler = new NativeViewHolder(84018805);
        handler.track(this, mBaseAdParameter, mBaseAdParameter.getExposureId(), isFromCache);
        AdReportBatcher.submit(handler);
    }

    private void trackingImpression() {
        mBaseAdParameter.impressionTime = SystemClock.elapsedRealtime();

        NativeViewHolder handler = new NativeViewHolder(84029557);
        handler.track(this, mBaseAdParameter, mBaseAdParameter.getImpressionId(), isFromCache);
        AdReportBatcher.submit(handler);
    }

    /**
     * The requestTime stamp from logSourceRequestEvent is passed as the load id. The !isTimeout
     * flag marks whether the result came before the timer fired.
     */
    private void trackingLoad(AdError2 error, boolean isTimeout, String sourceTag) {
        long loadId = mBaseAdParameter.requestTime;
        double ecpm = mBaseAdParameter.price;

        // bidding sources report their own eCPM
        if (mBaseAdParameter.bidType == BidType.BIDDING && isBiddingSupported()) {
            // The base class never takes this path, because isBiddingSupported is false. A bidding
            // subclass that overrides both methods reports its own price, and an absent price
            // becomes 0 instead of the parameter's price.
            ecpm = getBiddingECPM().or(0);
        }

        EventParamsBuilder builder = new EventParamsBuilder();
        builder.withParams(mBaseAdParameter, loadId, error.code, !isTimeout, sourceTag, null, ecpm);
        AdReportBatcher.submit(builder);
    }

    private void trackingReward() {
        mBaseAdParameter.rewardTime = SystemClock.elapsedRealtime();

        NativeViewHolder handler = new NativeViewHolder(84021109);
        handler.track(this, mBaseAdParameter, mBaseAdParameter.getRewardId(), isFromCache);
        AdReportBatcher.submit(handler);
    }

    @Override
    public boolean isDestroyed() {
        return isDestroyed;
    }

    @Override
    public boolean isValidAd() {
        // A cached late ad passes only while it is still loaded, was not destroyed and is inside
        // its expiry window.
        return isAdLoaded() && !isDestroyed && !isExpired();
    }

    @Override
    public void destroy() {
        // A timed-out ad that was never shown is left alive, so a late success can still be cached
        // and pass isValidAd. The listener is always dropped.
        if (!isTimeout || isDisplayed()) {
            isDestroyed = true;
            loadAdDestroy();
        }

        mEventListener = null;
    }

    /**
     * Hops to the main thread because the subclass may report video completion from any thread.
     */
    public final void doOnVideoCompletion() {
        AppExecutors.getInstance().postToMain(() -> notifyVideoCompleted());
    }

    public void fail(AdError2 loadError, String sourceTag) {
        // An error that matches LOAD_FAIL in both code and message is reported only while the
        // REPORT_FAIL flag is off. Any other error is always reported, and both cases then end the
        // load.
        if (loadError != null && AdErrorCode.LOAD_FAIL.code.equals(loadError.code)
                && AdErrorCode.LOAD_FAIL.message.equals(loadError.message)) {
            if (!RuntimeFlags.isEnabled(RuntimeFlags.Flag.REPORT_FAIL)) {
                logSourceFailEvent(loadError, sourceTag);
            }
        } else {
            logSourceFailEvent(loadError, sourceTag);
        }
        loadAdFail(loadError);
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

    /**
     * get offer class.
     */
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

    @Override
    public boolean isBiddingSupported() {
        return false;
    }

    /**
     * For example, with mTimestamp 1000 and mExpireTime 3600000, a now of 3601001 is expired. A
     * now below 1000, as when the clock moved back, also counts as expired.
     */
    @Override
    public boolean isExpired() {
        boolean isExpire = super.isExpired();
        if (isExpire) {
            return true;
        }
        long now = System.currentTimeMillis();
        return (now < mTimestamp || now - mTimestamp > mExpireTime);
    }

    public abstract boolean isVideoCompletionCallbackSupported();

    /**
     * Load the ads.
     */
    public void load() {
        // Should be called once per instance. Calling it again clears the earlier timer and stamps
        // a new request time.
        loadAdStart();
    }

    public void notifyDownloadEnd(String sortAdType, @NonNull String adApp, String packageName, String versionName, String filePath) {
        String deepLinkUrl = null;
        String downloadUrl = null;
        // The resolved ad data can be null, in which case the deep link and download URLs stay
        // null.
        ResolveAdData ad = getResolveAdData();
        if (ad != null) {
            deepLinkUrl = ad.deepLinkUrl;
            downloadUrl = ad.downloadUrl;
        }

        Optional<AdapterFactory> factory = AppDownloadListenerHolder.getInstance().getFactory();
        // A registered factory is used if there is one; otherwise the shared AdapterFactory
        // instance is used.
        factory.or(AdapterFactory.INSTANCE).onDownloadEnd(sortAdType, adApp, packageName, filePath, downloadUrl, versionName, deepLinkUrl);
    }

    public void notifyDownloadStart(String sortAdType) {
    }

    public void notifyInstalled(String sortAdType, @NonNull String adApp, String packageName, String versionName, String filePath) {
        String deepLinkUrl = null;
        String downloadUrl = null;
        ResolveAdData ad = getResolveAdData();
        if (ad != null) {
            deepLinkUrl = ad.deepLinkUrl;
            downloadUrl = ad.downloadUrl;
        }

        Optional<AdapterFactory> factory = AppDownloadListenerHolder.getInstance().getFactory();
        factory.or(AdapterFactory.INSTANCE).onInstalled(sortAdType, adApp, packageName, filePath, downloadUrl, versionName, deepLinkUrl);
    }

    public void onHulkAdReady() {
    }

    public abstract void onHulkAdDestroy();

    public abstract boolean onHulkAdError(AdError2 loadError);

    public abstract void onHulkAdLoad();

    public abstract AdStatusType onHulkAdStyle();

    public abstract BaseRewardAd<T> onHulkAdSucceed(T object);

    @Override
    public void onReceive(@NonNull AuctionResultReceiver.Snapshot snapshot) {
    }

    public String onParseJsonParameter(String value) {
        String placementId = getPlacementId(value);
        return placementId;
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
        // Only impressions trigger this dispatch. The other record methods only queue their
        // events.
        ReportDispatcher.dispatch();
    }

    @Override
    public void recordReward() {
        trackingReward();
    }

    public abstract void setContentAd(T object);

    /**
     * Together with fail, this is how a subclass ends the load it started in onHulkAdLoad.
     */
    public void succeed(T object) {
        loadAdSucceed(object);
    }

    /**
     * Any exception from the JSON constructor, including one from null input, leaves object null.
     */
    private String getPlacementId(String value) {
        JSONObject object = null;
        try {
            object = new JSONObject(value);
        } catch (Exception e) {
        }
        // Invalid JSON is swallowed and yields an empty string, which loadAdStart treats as a
        // parse failure. The id is read under the key the loaders write it under (BaseAdLoader,
        // SplashFragment2) and AdFormatInfo/HulkFeedLoader read it under.
        return object == null ? "" : object.optString(StringDecoder.decode(""));
    }
}
