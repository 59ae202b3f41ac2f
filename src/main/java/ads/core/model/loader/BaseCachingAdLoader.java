package ads.core.model.loader;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.CallSuper;

import bolts.Task;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.cache.pool.ObjectCache;
import app.cache.pool.ScopedCache;
import activity.tracker.ActivityTracker;
import activity.tracker.AdEventLogger;
import ads.core.model.util.TimeUtils;
import activity.tracker.UniqueIdProvider;
import activity.tracker.Outcome;
import ads.report.EventParams;
import ads.core.model.AdLoadCallback;
import ads.core.model.AdController;
import ads.core.model.AdIdentity;
import ads.core.model.AdLoader;
import ads.core.model.AdMetadata;
import ads.core.model.AdStatusResolver;
import ads.core.model.FlowState;
import app.storage.pref.editor.ActivityThreadRef;
import app.storage.pref.editor.ProcessNameHelper;
import app.base.common.StringDecoder;

public abstract class BaseCachingAdLoader<C extends AdMetadata, T extends AdController<?, C>> implements ObjectCache<C, T>,
        ScopedCache<C, T>, AdLoader<C, T> {

    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public volatile Timer timer;
    public Outcome pendingOutcome;

    public final ReentrantLock lock = new ReentrantLock();

    @Override
    public final T find(Object key) {
        return ScopedCache.CacheOps.remove(this, key);
    }

    @Override
    public final boolean contains(Object key) {
        return ScopedCache.CacheOps.contains(this, key);
    }

    @Override
    public final void put(Object key, T ad) {
        ScopedCache.CacheOps.put(this, key, ad);
    }

    @Override
    public final void attach(Object key, Function0<? extends C> propsProvider) {
        ScopedCache.CacheOps.resolve(this, key, propsProvider);
    }

    public final Outcome fetch(Object key, Function0<? extends C> propsProvider, boolean forceLoad,
            AdLoadCallback<T> callback) {
        return ScopedCache.CacheOps.request(this, key, propsProvider, forceLoad, callback);
    }

    @Override
    public final T get(C props) {
        return ObjectCache.PoolOps.acquire(this, props);
    }

    public final void put(C props, T ad) {
        ObjectCache.PoolOps.release(this, props, ad);
    }

    public boolean isCancelled() {
        lock.lock();
        try {
            return cancelled.get();
        } finally {
            lock.unlock();
        }
    }

    @CallSuper
    public void cancel() {
        if (isCancelled()) return;
        lock.lock();
        try {
            cancelled.compareAndSet(false, true);
        } finally {
            lock.unlock();
        }
        AdEventLogger.INSTANCE.debug(eventName(), StringDecoder.decode(""));
        clearTimer();
        if (pendingOutcome != null) {
            pendingOutcome.cancel();
        }
        pendingOutcome = null;
    }

    @Override
    public final void load(C props, AdLoadCallback<T> callback) {
        if (Intrinsics.areEqual(AdStatusResolver.resolveStatus(), AdStatusResolver.AdStatus.DISABLED)) {
            AdEventLogger.logEvent(AdEventLogger.INSTANCE, eventName(),
                    describe(props) + StringDecoder.decode(""),
                    null, 4, null);
            AdIdentity output = new AdIdentity(FlowState.DISABLED_STATE, null);
            callback.onResult(output);
            report(props, output);
            return;
        }
        cancelled.set(false);
        Long timeoutValue = props.getExpiresAt();
        Long effectiveTimeout = (timeoutValue != null && timeoutValue >= 0L) ? timeoutValue : null;
        if (effectiveTimeout != null) {
            AdEventLogger.INSTANCE.debug(
                    eventName(),
                    describe(props) + StringDecoder.decode("") + effectiveTimeout
                            + StringDecoder.decode("")
            );
            Timer t = ensureTimer();
            // Once the timeout elapses, the load is cancelled and reported as timed out on the UI thread.
            TimerTask timeoutTask = new TimerTask() {
                @Override
                public void run() {
                    Callable<Unit> task = new Callable<Unit>() {

                        @Override
                        public Unit call() {
                            AdEventLogger.logEvent(AdEventLogger.INSTANCE, eventName(),
                                    BaseCachingAdLoader.this.describe(props) + StringDecoder.decode(""),
                                    null, 4, null);
                            BaseCachingAdLoader.this.cancel();
                            AdIdentity output = new AdIdentity(FlowState.TIMEOUT, null);
                            callback.onResult(output);
                            BaseCachingAdLoader.this.report(props, output);
                            return Unit.INSTANCE;
                        }
                    };
                    Task.call(task, Task.UI_THREAD_EXECUTOR);
                }
            };
            t.schedule(timeoutTask, effectiveTimeout);
        } else {
            AdEventLogger.INSTANCE.debug(
                    eventName(),
                    describe(props) + StringDecoder.decode("")
            );
        }
        this.pendingOutcome = startTask(new Function0<Unit>() {

            @Override
            public Unit invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            private final void invoke_2() {
                AdEventLogger.INSTANCE.debug(eventName(),
                        describe(props) + StringDecoder.decode("") + sourceName()
                                + StringDecoder.decode("") + ProcessNameHelper.name() + ".");
                if (BaseCachingAdLoader.this.isCancelled()) {
                    AdEventLogger.logEvent(AdEventLogger.INSTANCE, eventName(),
                            describe(props) + StringDecoder.decode(""),
                            null, 4, null);
                } else {
                    T cached = BaseCachingAdLoader.this.get(props);
                    if (cached != null) {
                        String name = cached.getAdTypeName();
                        Double score = cached.getTimeout();
                        AdEventLogger.INSTANCE.debug(eventName(), describe(props) + StringDecoder.decode("")
                                + name + StringDecoder.decode("") + score
                                + StringDecoder.decode(""));
                        BaseCachingAdLoader.this.reportFilled(props, name, score, true);
                        callback.onUpdate(cached);
                    } else {
                        BaseCachingAdLoader.this.onLoad(props, callback);
                    }
                }
            }
        });
    }

    public abstract String eventName();

    public abstract String sourceName();

    public abstract void onLoad(C metadata, AdLoadCallback<T> callback);

    public abstract Outcome startTask(Function0<Unit> body);

    public String describe(C metadata) {
        return StringDecoder.decode("") + metadata.getAppId()
                + StringDecoder.decode("") + metadata.getAdUnitId()
                + StringDecoder.decode("") + metadata.getSdkVersion()
                + StringDecoder.decode("") + metadata.getAdType() + "]";
    }

    public final Timer ensureTimer() {
        if (this.timer == null) {
            synchronized (this) {
                if (this.timer == null) {
                    this.timer = new Timer(StringDecoder.decode("") + System.identityHashCode(this));
                }
            }
        }
        Timer timer = this.timer;
        Intrinsics.checkNotNull(timer);
        return timer;
    }

    public final void clearTimer() {
        synchronized (this) {
            Timer t = this.timer;
            if (t != null) {
                t.cancel();
                t.purge();
            }
            this.timer = null;
        }
    }

    public final void fillParams(EventParams event, C metadata) {
        event.setAdId(metadata.getAppId());
        event.build(metadata.getSdkVersion());
        String adUnit = metadata.getAdUnitId();
        if (adUnit == null) {
            adUnit = metadata.getAdType();
        }
        event.setAdUnitId(adUnit);
        event.setSource(TimeUtils.INSTANCE.getTimestamp(metadata.getTimestamp()));
        event.setDevice(UniqueIdProvider.createUniqueId());
        event.setOaid(UniqueIdProvider.getOaid());
    }

    public final void report(C metadata, AdIdentity output) {
        clearTimer();
        EventParams event = EventParams.factory.create(String.valueOf(output.getSlot().getLabel()), String.valueOf(output.getError()));
        fillParams(event, metadata);
        event.setName(metadata.getAdType());
        event.send();
    }

    public final void reportFilled(C metadata, String adName, Double adScore, boolean success) {
        clearTimer();
        EventParams event = EventParams.factory.build();
        fillParams(event, metadata);
        event.setStatus(StringDecoder.decode(success ? "" : ""));
        event.setScore(adScore);
        event.setName(adName == null ? metadata.getAdType() : adName);
        event.send();
    }

    public static abstract class Companion<C extends AdMetadata, T extends AdController<?, C>> extends BaseCachingAdLoader<C, T> {

        @Override
        public final void onLoad(C props, AdLoadCallback<T> callback) {
            Activity current = ActivityTracker.INSTANCE.findTopActivity(false);
            if (current == null) {
                AdEventLogger.logEvent(AdEventLogger.INSTANCE, eventName(),
                        describe(props) + StringDecoder.decode(""),
                        null, 4, null);
                AdIdentity output = new AdIdentity(FlowState.NO_ACTIVITY, null, 2, null);
                report(props, output);
                callback.onResult(output);
            } else {
                loadInActivity(current, props, callback);
            }
        }

        public abstract void loadInActivity(Activity activity, C c, AdLoadCallback<T> adCallback);
    }

    public static abstract class AppContextHolder2<C extends AdMetadata, T extends AdController<?, C>> extends BaseCachingAdLoader<C, T> {

        @Override
        public final void onLoad(C props, AdLoadCallback<T> callback) {
            Activity current = ActivityTracker.findTopActivityWithDefaults(ActivityTracker.INSTANCE, false, 1, null);
            if (current == null) {
                AdEventLogger.logEvent(AdEventLogger.INSTANCE, eventName(),
                        describe(props) + StringDecoder.decode(""),
                        null, 4, null);
                loadInContext(ActivityThreadRef.getContext(), props, callback);
            } else {
                loadInContext(current, props, callback);
            }
        }

        public abstract void loadInContext(Context ctx, C c, AdLoadCallback<T> adCallback);
    }

}
