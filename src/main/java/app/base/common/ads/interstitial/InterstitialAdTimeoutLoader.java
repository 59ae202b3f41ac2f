package app.base.common.ads.interstitial;

import bolts.Task;

import java.util.Timer;
import java.util.TimerTask;

import app.base.common.StringDecoder;
import ads.config.remote.RemoteConfig;
import ads.core.sdk.manager.AdLoader;
import ads.core.sdk.model.AdCallback;
import ads.core.sdk.model.AdEventListener;
import ads.core.sdk.model.interstitial.AdHost;
import ads.core.sdk.model.interstitial.InterstitialAd;
import activity.tracker.Outcome;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InterstitialAdTimeoutLoader {

    public volatile Timer timer;

    public Outcome outcome;

    public static final void setOutcome(InterstitialAdTimeoutLoader cache, Outcome outcome) {
        cache.outcome = outcome;
    }

    public static final void cancelTimer(InterstitialAdTimeoutLoader cache) {
        cache.stopTimer();
    }

    public static final Outcome createAd(InterstitialAdTimeoutLoader cache, Object url, String callback, String adUnitId,
                                         String slotId, Long displayAd, boolean enabled,
                                         AdCallback callback2) {
        return cache.createNativeAd(url, callback, adUnitId, slotId, displayAd, enabled, callback2);
    }

    public static final Outcome getOutcome(InterstitialAdTimeoutLoader cache) {
        return cache.outcome;
    }

    public final void cancel() {
        Outcome current = outcome;
        if(current != null){
            current.cancel();
        }
        outcome = null;
        stopTimer();
    }

    public static final String PREF_KEY;

    static {
        StringDecoder.decode("");
        PREF_KEY = StringDecoder.decode("");
    }

    public final void scheduleAd(Object url,
                                 String callback, String adUnitId, String slotId,
                                 Long displayAd, Function0<? extends InterstitialAd> cachedAd,
                                 AdEventListener listener, AdHost host) {
        Intrinsics.checkNotNullParameter(url, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(adUnitId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(slotId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(""));
        // Load timeout in ms; a positive remote config value overrides the 10 s default.
        long interval = 10000;
        String value = RemoteConfig.Companion.getString(PREF_KEY, null);
        if(value != null){
            Long parsed = StringsKt.toLongOrNull(value);
            if(parsed != null){
                long parsedValue = parsed.longValue();
                boolean positive = parsedValue > 0;
                Long configured = null;
                if(positive){
                    configured = parsed;
                }
                interval = configured != null ? configured.longValue() : 10000;
            }
        }
        TimerTask timeoutTask = new TimerTask() {
            @Override
            public void run() {
                Task.call(new InterstitialAdTimeoutLoader$1(InterstitialAdTimeoutLoader.this, slotId, adUnitId, listener), Task.UI_THREAD_EXECUTOR);
            }
        };
        getTimer().schedule(timeoutTask, interval);
        this.outcome = createNativeAd(url, callback, adUnitId, slotId, displayAd, true,
                new InterstitialAdTimeoutLoader$3(host, slotId, listener, cachedAd, this, url, callback, adUnitId, displayAd));
    }

    public final Outcome createNativeAd(Object url, String callback, String adUnitId, String slotId,
                                        Long displayAd, boolean enabled,
                                        AdCallback<InterstitialAd> callback2) {
        return AdLoader.INSTANCE.load(url, callback, adUnitId, slotId, displayAd, enabled,
                new InterstitialAdTimeoutLoader$2(callback2), new InterstitialAdTimeoutLoader$5(callback2));
    }

    public final Timer getTimer() {
        if(timer == null) {
            synchronized (this) {
                if(timer == null) {
                    String name = StringDecoder.decode("")
                            + System.identityHashCode(this);
                    timer = new Timer(name);
                }
            }
        }
        Timer temp = timer;
        Intrinsics.checkNotNull(temp);
        return temp;
    }

    public final void stopTimer() {
        synchronized (this) {
            final Timer current = timer;
            if(current != null) {
                current.cancel();
                current.purge();
            }
            timer = null;
        }
    }
}
