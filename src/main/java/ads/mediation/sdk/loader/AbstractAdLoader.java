/*
 * Loads an ad for one placement and delivers the outcome to an AdEvent listener on the main
 * thread. The constructor copies the option's settings into one shared AdParameter, lets the
 * subclass adjust it through configure, then builds the subclass loader from it. A load runs
 * loadNow, then checkReady, then startLoad; the resource loader's busy callback passes the ad
 * through AdShowHelper.tryShow to startShow, which posts notifyShow to the loader and installs a
 * callback that turns each ready ad into a WrapperAd for the listener. Errors reach the listener
 * through notifyLoadResult, and precondition and resource-loader failures also report the time
 * elapsed since the same startTime.
 */
package ads.mediation.sdk.loader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.garnorio.AdLoadInfo;
import ads.mediation.sdk.core.KeyValidator;
import app.ads.model.AdEvent;
import ads.mediation.core.model.AdParameter;
import ads.mediation.core.model.BaseAdValidator;
import ads.mediation.sdk.core.api.ReportType;
import ads.mediation.sdk.core.config.LoadedAd;
import ads.mediation.sdk.core.mediation.AdError;
import ads.core.util.AdErrorCode;
import ads.mediation.sdk.core.mediation.AnalyticsConfig;
import ads.mediation.sdk.core.mediation.config.AdConfigStore;
import ads.mediation.sdk.core.mediation.config.AdShowHelper;
import ads.mediation.sdk.core.mediation.config.FeatureFlags;
import ads.mediation.sdk.event.LoadEvent;
import ads.mediation.sdk.listener.ChangeImageDialogFragment;
import ads.mediation.sdk.listener.Comment;
import ads.mediation.sdk.listener.ImageListener2;
import app.ads.listener.VideoCompletionSetter;
import ads.mediation.sdk.loader.model.AdResult;
import ads.mediation.sdk.loader.model.AdSourceInfo;
import ads.mediation.sdk.loader.model.AdSourceStatus;
import ads.mediation.sdk.provider.AdProvider;
import ads.mediation.sdk.report.DisplayUtils;
import app.ads.extras.ReportEvent;
import app.ads.extras.AdReportBatcher;
import app.ads.extras.UsageReporter;
import ads.mediation.sdk.request.ApiException;
import ads.mediation.sdk.request.BitmapChecker;
import ads.mediation.sdk.state.SdkStatus;

import app.base.common.StringDecoder;

/**
 * AdOption supplies the load settings read in the constructor; WrapperAd is what getWrapper builds
 * from a LoadedAd and what showWrapper hands to the listener.
 */
@SuppressLint("LongLogTag")
public abstract class AbstractAdLoader<AdOption extends AdLoadInfo, WrapperAd extends BaseAdValidator> {

    /**
     * The same instance is passed to configure and createLoader, and busy later writes the cached
     * flag, source key and source placement into it.
     */
    @NonNull
    public final AdParameter adParameter;

    @NonNull
    public final ResourceLoader resourceLoader;
    public AdOption adOption;
    public BaseAdLoader loader;
    /**
     * Starts from option.isLoaded() and is passed into each LoadEvent built by startLoad.
     */
    public boolean loaded;
    public AdEvent adEvent;
    public Context context;

    @NonNull
    public final Handler mainHandler;
    /**
     * Set only by markStopped; read when startShow posts notifyShow to the loader.
     */
    public boolean stopped;
    @NonNull
    public final BitmapChecker requestKey;

    static {
        StringDecoder.decode("KR9VPkMgCEohHwAJTRQJLQVYMQgTJ14n");
        new Handler(Looper.getMainLooper());
    }

    /**
     * Called at the end of the constructor, after configure, so the parameter is complete; like
     * the other abstract methods called there, it runs before the subclass's own field
     * initializers.
     */
    public abstract BaseAdLoader createLoader(Context context, AdOption adoption, @NonNull AdParameter adParameter);

    public abstract void configure(AdParameter adParameter, AdLoadInfo adInfo2);

    /**
     * May return null, in which case startShow's callback turns the ready ad into a CLOSED error
     * instead of showing it.
     */
    public abstract WrapperAd getWrapper(LoadedAd loadedAd);

    public abstract AdProvider getProvider();

    public AbstractAdLoader(Context context, String placement, AdOption option) {
        this.loaded = false;
        this.stopped = false;
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Only the application context is kept in the field, while ResourceLoader and createLoader
        // receive the context passed in.
        this.context = context.getApplicationContext();
        this.requestKey = new BitmapChecker(placement);
        this.loaded = option.isLoaded();
        this.adOption = option;
        this.resourceLoader = new ResourceLoader(context);
        this.adParameter = new AdParameter();
        // orNull means placementId can be null when the key is absent; checkReady rejects a null
        // or empty key before any load starts.
        this.adParameter.placementId = (String) this.requestKey.getKey().orNull();
        this.adParameter.key = this.requestKey;
        this.adParameter.supportDeepLink = option.isSupportDeepLink();
        this.adParameter.muted = option.isMuted();
        this.adParameter.skippable = option.getSkippable();
        this.adParameter.adType = option.getAdType();
        this.adParameter.adSize = option.getAdSize();
        this.adParameter.adCount = option.getAdCount();
        this.adParameter.timeout = option.getTimeout();
        this.adParameter.provider = getProvider();
        this.adParameter.type = option.getType();
        // Runs after the base fields are filled, so subclass values written here win over the
        // option-derived ones.
        configure(this.adParameter, option);
        this.loader = createLoader(context, option, this.adParameter);
    }

    /**
     * These static accessors let the anonymous callback classes below reach instance state and
     * methods.
     */
    public static void dispatchLoaded(AbstractAdLoader adLoader, AdResult adResult) {
        adLoader.startShow(adResult);
    }

    public static Handler getMainHandler(AbstractAdLoader adLoader) {
        return adLoader.mainHandler;
    }

    /**
     * newThread decides whether specialised listeners also get their extra post call.
     */
    public static void notifyError(AbstractAdLoader adLoader, AdError error, boolean newThread, AdSourceInfo info) {
        adLoader.notifyLoadResult(error, newThread, info);
    }

    public static boolean isStopped(AbstractAdLoader adLoader) {
        return adLoader.stopped;
    }

    public static BaseAdLoader getLoader(AbstractAdLoader adLoader) {
        return adLoader.loader;
    }

    public static String getAnalyticsKey() {
        return AnalyticsConfig.getKey();
    }

    public static AdParameter getAdParameter(AbstractAdLoader adLoader) {
        return adLoader.adParameter;
    }

    public static void trackLoadTime(AbstractAdLoader adLoader, AdError error, long startTime) {
        adLoader.reportLoadTime(error, startTime);
    }

    /**
     * Delivers the error to the listener on the main thread; specialised listeners
     * additionally get their own callback when the flag is set.
     */
    public final void notifyLoadResult(final AdError result, final boolean newThread, final AdSourceInfo info) {
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the runnable runs, not when it is posted, so a
                // listener replaced or cleared in between gets or misses the callback accordingly.
                AdEvent listener = AbstractAdLoader.this.adEvent;
                if (listener != null) {
                    // The instanceof checks run in this order, so a listener implementing several
                    // of these types gets only the first matching post; every branch calls
                    // notifyListener exactly once.
                    if ((listener instanceof Comment) && newThread) {
                        listener.notifyListener(result, info);
                        ((Comment) listener).post(result);
                    } else if ((listener instanceof VideoCompletionSetter) && newThread) {
                        listener.notifyListener(result, info);
                        ((VideoCompletionSetter) listener).post(result);
                    } else if ((listener instanceof ImageListener2) && newThread) {
                        listener.notifyListener(result, info);
                        ((ImageListener2) listener).post(result);
                    } else if ((listener instanceof ChangeImageDialogFragment) && newThread) {
                        listener.notifyListener(result, info);
                        ((ChangeImageDialogFragment) listener).post(result);
                    } else {
                        listener.notifyListener(result, info);
                    }
                }
            }
        });
    }

    /**
     * Elapsed time is measured on the elapsedRealtime clock, e.g. startTime 1000 and now 1350 give
     * 350 ms; error must be non-null because its code is read.
     */
    public final void reportLoadTime(AdError error, long startTime) {
        long elapsedRealtime = SystemClock.elapsedRealtime() - startTime;
        DisplayUtils displayUtils = new DisplayUtils();
        displayUtils.record("", this.adParameter.type, (String) this.requestKey.getKey().orNull(), elapsedRealtime, error.code, false, null, null, null, null, null, null, null);
        AdReportBatcher.execute(displayUtils);
        // ACTION keys get a second record using the key's value and the generic ERROR code, with
        // the key attached.
        if (this.requestKey.getType() == BitmapChecker.Type.ACTION) {
            DisplayUtils displayUtils2 = new DisplayUtils();
            displayUtils2.record("", this.adParameter.type, (String) this.requestKey.getValue().orNull(), elapsedRealtime, AdErrorCode.ERROR.code, false, null, null, null, null, null, null, null);
            displayUtils2.attach(this.requestKey);
            AdReportBatcher.execute(displayUtils2);
        }
    }

    /**
     * Posted callbacks read this field at run time, so changes take effect for results still
     * queued.
     */
    public void setAdEvent(AdEvent adEvent) {
        this.adEvent = adEvent;
    }

    /**
     * startTime is the load start passed from loadNow; all reports and the ad's load start time
     * are measured from it.
     */
    public final void startLoad(final long startTime) {
        LoadEvent loadEvent = new LoadEvent(this.requestKey.getRawKey(), this.loaded);
        loadEvent.setSize(getAnalyticsKey());
        UsageReporter.recordEvent(this.adParameter.placementId, loadEvent.getLabel(), StringDecoder.decode("IAhKIR8ACU0UCS0FWDEIEydeJ04UGl00GQQrXQYZEwtNMAoY"));
        this.resourceLoader.loadAd(new ResourceLoader.LoadListener() {
            // Reports a STATUS event with a count of one for a successful source; nothing is
            // reported while SKIP_REPORT is set.
            private void onSuccessInternal(AdResult adResult, long loadStart, AdSourceStatus status) {
                if (FeatureFlags.isSet(FeatureFlags.Flag.SKIP_REPORT)) {
                    return;
                }
                AdParameter params = new AdParameter();
                params.ownerId = adResult.getOwnerId();
                params.placementId = adResult.getPlacementId();
                params.requestId = status.getRequestId();
                params.sessionId = status.getSessionId();
                params.count = 1;
                params.source = status.getSource();
                params.type = AbstractAdLoader.getAdParameter(AbstractAdLoader.this).type;
                long elapsedRealtime = SystemClock.elapsedRealtime() - loadStart;
                String str = AdErrorCode.SOURCE_RESULT.code;
                ReportEvent reportEvent = new ReportEvent();
                reportEvent.setParams(params, elapsedRealtime, str, false, null, ReportType.STATUS, 0.0d);
                AdReportBatcher.execute(reportEvent);
            }

            // Same as the success report but with ReportType.INFO and the count taken from the
            // source info.
            private void onFailInternal(AdResult adResult, long loadStart, AdSourceInfo info) {
                if (FeatureFlags.isSet(FeatureFlags.Flag.SKIP_REPORT)) {
                    return;
                }
                AdParameter params = new AdParameter();
                params.ownerId = adResult.getOwnerId();
                params.placementId = adResult.getPlacementId();
                params.requestId = info.getRequestId();
                params.sessionId = info.getSessionId();
                params.count = info.getCount();
                params.source = info.getSource();
                params.type = AbstractAdLoader.getAdParameter(AbstractAdLoader.this).type;
                long elapsedRealtime = SystemClock.elapsedRealtime() - loadStart;
                String str = AdErrorCode.SOURCE_RESULT.code;
                ReportEvent reportEvent = new ReportEvent();
                reportEvent.setParams(params, elapsedRealtime, str, false, null, ReportType.INFO, 0.0d);
                AdReportBatcher.execute(reportEvent);
            }

            @Override
            public void onError(AdError error) {
                // Resource failures reach the listener with newThread true and are also timed,
                // unlike errors from the loader callback.
                AbstractAdLoader.notifyError(AbstractAdLoader.this, error, true, null);
                AbstractAdLoader.trackLoadTime(AbstractAdLoader.this, error, startTime);
            }

            @Override
            public void busy(AdResult adResult) {
                // The ad used from here on is the inner result from getAd, not the object the
                // loader passed in.
                AdResult ad = adResult.getAd();
                AbstractAdLoader.getAdParameter(AbstractAdLoader.this).cached = ad.isCached();
                AbstractAdLoader.getAdParameter(AbstractAdLoader.this)
                        .setSourceKey((String) ad.getSourceKey().orNull());
                AbstractAdLoader.getAdParameter(AbstractAdLoader.this)
                        .setSourcePlacement((String) ad.getSourcePlacement().orNull());
                ad.setLoadStartTime(startTime);
                // tryShow receives both report callbacks; a true result hands the ad to startShow,
                // false becomes a NO_FILL error through onError, so it is notified and timed.
                if (AdShowHelper.tryShow(ad,
                        info -> onFailInternal(ad, startTime, info),
                        status -> onSuccessInternal(ad, startTime, status))) {
                    AbstractAdLoader.dispatchLoaded(AbstractAdLoader.this, ad);
                } else {
                    onError(new AdError(AdErrorCode.NO_FILL.code, AdErrorCode.NO_FILL.message));
                }
            }
        });
        // The timeout is armed after loadAd registers its listener, using the same LoadEvent
        // recorded above.
        this.resourceLoader.setTimeout(loadEvent, getProvider());
    }

    /**
     * Verifies the preconditions for a load; on failure the error is delivered and reported.
     */
    public final boolean checkReady(long startTime) {
        // Checks run in this order and the first failure wins, e.g. an empty key with an unready
        // SDK reports only INVALID_KEY; each failure notifies with newThread true, reports elapsed
        // time and returns false.
        if (TextUtils.isEmpty((CharSequence) this.requestKey.getKey().orNull())) {
            AdError error = new AdError(AdErrorCode.INVALID_KEY.code, AdErrorCode.INVALID_KEY.message);
            notifyLoadResult(error, true, null);
            reportLoadTime(error, startTime);
            return false;
        } else if (!SdkStatus.isReady()) {
            AdError error = new AdError(AdErrorCode.NOT_READY.code, AdErrorCode.NOT_READY.message);
            notifyLoadResult(error, true, null);
            reportLoadTime(error, startTime);
            return false;
        } else if (KeyValidator.check(this.requestKey.getRawKey()) == KeyValidator.Result.INVALID) {
            AdError error = new AdError(AdErrorCode.BAD_KEY.code, AdErrorCode.BAD_KEY.message);
            notifyLoadResult(error, true, null);
            reportLoadTime(error, startTime);
            return false;
        } else if (SdkStatus.isBusy()) {
            AdError error = new AdError(AdErrorCode.BUSY.code, AdErrorCode.BUSY.message);
            notifyLoadResult(error, true, null);
            reportLoadTime(error, startTime);
            return false;
        } else if (AdConfigStore.getCount() == 0) {
            AdError error = new AdError(AdErrorCode.NO_ADS.code, AdErrorCode.NO_ADS.message);
            notifyLoadResult(error, true, null);
            reportLoadTime(error, startTime);
            return false;
        } else {
            return true;
        }
    }

    public final void loadNow(long startTime) {
        // ApiException state is cleared before the checks, even when a check then fails.
        ApiException.getInstance().clear();
        if (checkReady(startTime)) {
            startLoad(startTime);
        }
    }

    public final void startShow(final AdResult adResult) {
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // notifyShow receives the stopped flag as it is when the runnable runs on the main
                // looper.
                AbstractAdLoader.getLoader(AbstractAdLoader.this)
                        .notifyShow(adResult, AbstractAdLoader.isStopped(AbstractAdLoader.this));
            }
        });
        this.loader.setCallback(new ActionCallback() {
            @Override
            public void onAdReady(final LoadedAd loadedAd, final boolean z) {
                AbstractAdLoader.getMainHandler(AbstractAdLoader.this).post(new Runnable() {
                    @Override
                    public void run() {
                        // Wrapping and showing run on the main looper because onAdReady may be
                        // called on another thread.
                        WrapperAd wrapper = AbstractAdLoader.this.getWrapper(loadedAd);
                        if (wrapper != null) {
                            AbstractAdLoader.this.showWrapper(wrapper, z);
                        } else {
                            AdError error = new AdError(AdErrorCode.CLOSED.code, AdErrorCode.CLOSED.message);
                            // Goes through the callback's own onError, so a missing wrapper is
                            // notified but not timed.
                            onError(error, null, true);
                        }
                    }
                });
            }

            @Override
            public void onSourceResult(AdSourceInfo info) {
                AdEvent listener = AbstractAdLoader.this.adEvent;
                if (listener != null) {
                    listener.onSourceResult(info);
                }
            }

            @Override
            public void onError(AdError error, AdSourceInfo info, boolean z) {
                AbstractAdLoader.notifyError(AbstractAdLoader.this, error, z, info);
            }
        });
    }

    /**
     * Each call starts a fresh load timed from the current elapsedRealtime.
     */
    public void showIndicator() {
        loadNow(SystemClock.elapsedRealtime());
    }

    public void markStopped() {
        // Set before loading so the notifyShow triggered by this load passes true.
        this.stopped = true;
        showIndicator();
    }

    public void showWrapper(WrapperAd wrapperad, boolean z) {
        AdEvent listener = this.adEvent;
        if (listener != null) {
            listener.onAdEvent(wrapperad, z);
        }
    }

    /**
     * True while either the subclass loader or the resource loader reports a load in progress.
     */
    public boolean isLoadingNow() {
        return this.loader.isLoading() || this.resourceLoader.isLoading();
    }
}
