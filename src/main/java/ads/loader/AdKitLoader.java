package ads.loader;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import activity.tracker.AdEventLogger;
import activity.tracker.Outcome;
import ads.core.model.AdLoadCallback;
import ads.core.model.AdIdentity;
import ads.core.model.FlowState;
import ads.report.EventOutcome;
import adsdk.core.model.loader.event.AdEventType;
import ads.mediation.core.loader.NativeAdLoader;
import ads.mediation.networkrequest.AdRequestWithSize;
import ads.mediation.networkrequest.IntPair;
import app.flow.screen.ScreenFlow;
import app.flow.screen.ScreenMarker;
import app.flow.view.ViewFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The ad kit's loader of the app-open ad (written: the tree names it, holds none; only the members
 * AppOpenAdManager and its handlers call). An ad handed back with show() is kept for its tag and
 * given to the next request of that tag; no ad network serves the app-open format here, so a
 * request with nothing kept ends as failed. Results come on the main thread, after the call.
 * The in-feed native ads (ads.flow.FlowAdLoader) are loaded by the GroMore native loader (NativeAdLoader), a
 * new one per load as the loaders' shared stores are kept by their class, under the caller's key: the
 * request is the key, the size, then title, label and extra as the ad unit, type and version, the time of
 * the call and the expiry as the load's timeout (in that order, by guess).
 */
public final class AdKitLoader {
    public static final AdKitLoader INSTANCE = new AdKitLoader();

    public final Map<String, ViewFlow> kept = new HashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Outcome createNativeAd(String tag, String adUnitId, String refresh, String scene, Long ctr, boolean preload,
                                        final Function1<? super ViewFlow, Unit> onLoaded, final Function1<? super AdIdentity, Unit> onFailed) {
        final ViewFlow ad = kept.remove(tag);
        final Runnable result = new Runnable() {
            @Override
            public void run() {
                if (ad != null) {
                    onLoaded.invoke(ad);
                } else {
                    onFailed.invoke(new AdIdentity(FlowState.FAILED, null, 2, null));
                }
            }
        };
        handler.post(result);
        return new Outcome() {
            @Override
            public void cancel() {
                handler.removeCallbacks(result);
            }
        };
    }

    public final void trackEvent(String tag, String adUnitId, String refresh, String scene, Long ctr) {
        AdEventLogger.INSTANCE.debug(tag, scene + " " + adUnitId + " " + refresh);
    }

    public final void show(String tag, ViewFlow ad) {
        kept.put(tag, ad);
    }

    public final void logEvent(String name, String refresh, AdEventType type, EventOutcome result) {
        AdEventLogger.INSTANCE.debug(name, type + " " + refresh + " " + result.code() + " " + result.getName());
    }

    /** Starts loading the in-feed native ad of the key, kept for the next request of the key. */
    public final void load(Object key, IntPair size, String title, String label, String extra, Long expiry) {
        new NativeAdLoader().attach(key, nativeRequest(key, size, title, label, extra, expiry));
    }

    /**
     * Hands the in-feed native ad of the key to onLoaded: the one kept for it, else the load under way (with
     * isFlow, one started now); else onFailed.
     */
    public final Outcome loadWithCallbacks(Object key, IntPair size, String title, String label, String extra, Long expiry,
                                           boolean isFlow, final Function1 onLoaded, final Function1 onFailed) {
        return new NativeAdLoader().fetch(key, nativeRequest(key, size, title, label, extra, expiry), isFlow,
                new AdLoadCallback<ScreenFlow<AdRequestWithSize, ScreenMarker>>() {
                    @Override
                    public void onUpdate(ScreenFlow<AdRequestWithSize, ScreenMarker> ad) {
                        onLoaded.invoke(ad);
                    }

                    @Override
                    public void onResult(AdIdentity result) {
                        onFailed.invoke(result);
                    }
                });
    }

    public final Function0<AdRequestWithSize> nativeRequest(final Object key, final IntPair size, final String title,
                                                            final String label, final String extra, final Long expiry) {
        return new Function0<AdRequestWithSize>() {
            @Override
            public AdRequestWithSize invoke() {
                return new AdRequestWithSize(size, String.valueOf(key), title, String.valueOf(label),
                        String.valueOf(extra), System.currentTimeMillis(), expiry);
            }
        };
    }
}
