/*
 * Keeps one process-wide BitmapChecker that holds a TrackerConfig together with its own
 * VipEquityService and HttpRequests, and starts background work when it is first set up.
 * Companion.initialize must run on the main thread: it creates the instance if none exists, starts
 * SyncManager preparation and then sync, and obtains a WebView from WebViewPool. Any exception
 * during these steps is caught and printed, never thrown to the caller. The static accessors throw
 * IllegalArgumentException when the instance or a needed field is null.
 */
package app.analytics.events2;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.MainThread;

import app.device.CoreSdk;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import DefaultSource.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import app.analytics.events2.DefaultSource.LogUtil;
import app.web.client.WebViewPool;

import app.base.common.StringDecoder;

public final class BitmapChecker {

    /**
     * Written only by initialize, and only while it is null, so the first config passed wins and
     * later configs are ignored.
     */
    public static BitmapChecker instance;
    public static final Companion Companion;
    public TrackerConfig trackerConfig;
    public VipEquityService eventLogger;
    public HttpRequests httpRequests;

    static {
        String unused = StringDecoder.decode("KCtpGAIFH1Uw");
        Companion = new Companion(null);
    }

    /**
     * Each instance gets a fresh VipEquityService and HttpRequests, so these live exactly as long
     * as the singleton.
     */
    public BitmapChecker(TrackerConfig trackerConfig) {
        this.trackerConfig = trackerConfig;
        this.eventLogger = new VipEquityService();
        this.httpRequests = new HttpRequests();
    }

    public BitmapChecker(TrackerConfig trackerConfig, DefaultConstructorMarker marker) {
        this(trackerConfig);
    }

    public static final BitmapChecker getInstance() {
        return instance;
    }

    public static final void setInstance(BitmapChecker bitmapChecker) {
        instance = bitmapChecker;
    }

    /**
     * Does no null check itself, so callers must pass a non-null instance.
     */
    public static final TrackerConfig getTrackerConfig(BitmapChecker bitmapChecker) {
        return bitmapChecker.trackerConfig;
    }

    /**
     * The field is public and can be reassigned, so a null here fails with
     * IllegalArgumentException rather than returning null.
     */
    public final HttpRequests getHttpRequests() {
        HttpRequests raw = httpRequests;
        if (raw == null) {
            throw new IllegalArgumentException(Unit.INSTANCE.toString());
        }
        Intrinsics.checkNotNull(raw);
        return raw;
    }

    public final VipEquityService getEventLogger() {
        VipEquityService raw = eventLogger;
        if (raw == null) {
            throw new IllegalArgumentException(Unit.INSTANCE.toString());
        }
        Intrinsics.checkNotNull(raw);
        return raw;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Fails when initialize has not yet created an instance, or when that instance's config
         * has been set to null.
         */
        public final TrackerConfig getInstance2() {
            BitmapChecker bitmapChecker = BitmapChecker.getInstance();
            if ((bitmapChecker != null ? BitmapChecker.getTrackerConfig(bitmapChecker) : null) == null) {
                throw new IllegalArgumentException(StringDecoder.decode("h9iYs/Hoj7HIiMbh3Nn7KCtpGAIFH1Uw").toString());
            }
            BitmapChecker bitmapChecker2 = BitmapChecker.getInstance();
            Intrinsics.checkNotNull(bitmapChecker2);
            TrackerConfig trackerConfig2 = BitmapChecker.getTrackerConfig(bitmapChecker2);
            Intrinsics.checkNotNull(trackerConfig2);
            return trackerConfig2;
        }

        /**
         * Use this after initialize; before that it throws instead of returning null.
         */
        public final BitmapChecker requireInstance() {
            if (BitmapChecker.getInstance() == null) {
                throw new IllegalArgumentException(Unit.INSTANCE.toString());
            }
            BitmapChecker bitmapChecker = BitmapChecker.getInstance();
            Intrinsics.checkNotNull(bitmapChecker);
            return bitmapChecker;
        }

        @MainThread
        public final void initialize(TrackerConfig trackerConfig) {
            Intrinsics.checkNotNullParameter(trackerConfig, StringDecoder.decode("AgVXMwQG"));
            // Any failure during setup is captured and only printed.
            Object obj;
            try {
                // A call off the main thread throws here, and the catch below swallows it, so
                // nothing is created or started.
                if (!Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                    throw new RuntimeException(StringDecoder.decode("KCtpGAIFH1UwTYTipLDK6o+1w4vTy9/J5IT2kbHV2oKGzorJ4dHl7ob+kQ=="));
                }
                LogUtil.log(StringDecoder.decode("KCtpGAIFH1UwTQgEUCFNh8easPHJj7HIiMbh3Nn7"),
                        StringDecoder.decode("KCtpGAIFH1Uw"));
                // A repeat call keeps the existing instance but still runs the sync and WebView
                // steps below again.
                if (BitmapChecker.getInstance() == null) {
                    Companion companion = BitmapChecker.Companion;
                    BitmapChecker.setInstance(new BitmapChecker(trackerConfig, null));
                }
                // Preparation is started before sync.
                SyncManager.INSTANCE.startPreparation();
                SyncManager.INSTANCE.startSync();
                WebViewPool webViewPool = WebViewPool.companion.getInstanceLazy();
                Context context = CoreSdk.getContext();
                Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode("Bg9NFgIPHlwtGUlD"));
                // Mask 2 marks the second argument as defaulted, so the 0 passed is replaced by
                // the pool's default value.
                WebViewPool.obtain$default(webViewPool, context, 0, 2, null);
                LogUtil.log(StringDecoder.decode("KCtpGAIFH1UwTQgEUCFNhOKksMrqj7XDiM/m3939"),
                        StringDecoder.decode("KCtpGAIFH1Uw"));
                String message = StringDecoder.decode("KCtpGAIFH1UwTQgEUCFNAgVXIQgZHhloTQ==")
                        + CoreSdk.getContext();
                obj = Unit.INSTANCE;
                Result.of(obj);
            } catch (Throwable e) {
                // obj holds either Unit or a failure wrapping the throwable, and exceptionOrNull
                // below tells the two apart.
                obj = ResultKt.createFailure(e);
                Result.of(obj);
            }
            Throwable e = Result.exceptionOrNull(obj);
            // The error is only printed, so the caller cannot tell whether initialization
            // succeeded.
            if (e != null) {
                e.printStackTrace();
                String message = StringDecoder.decode("KCtpGAIFH1UwTQgEUCFNhOKksMrqj7XDiN3o3O3Vjtaj")
                        + e.getMessage();
            }
        }
    }
}
