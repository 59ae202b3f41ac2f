package ads.loader;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import activity.tracker.AdEventLogger;
import activity.tracker.Outcome;
import ads.core.model.AdIdentity;
import ads.core.model.FlowState;
import ads.report.EventLogger;
import adsdk.core.model.loader.event.AdEventType;
import app.flow.view.ViewFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The ad kit's loader of the app-open ad (written: the tree names it, holds none; only the members
 * AppOpenAdManager and its handlers call). An ad handed back with show() is kept for its tag and
 * given to the next request of that tag; no ad network serves the app-open format here, so a
 * request with nothing kept ends as failed. Results come on the main thread, after the call.
 */
public final class AdLoader {
    public static final AdLoader INSTANCE = new AdLoader();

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

    public final void logEvent(String name, String refresh, AdEventType type, EventLogger result) {
        AdEventLogger.INSTANCE.debug(name, type + " " + refresh + " " + result.code() + " " + result.getName());
    }
}
