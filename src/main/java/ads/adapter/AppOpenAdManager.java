package ads.adapter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.core.os.HandlerCompat;

import app.camera.ForegroundState;
import app.camera.MainActivity;

import app.cache.update.CloudStorage;
import activity.tracker.Outcome;
import ads.loader.AdKitLoader;

import app.base.common.StringDecoder;
import app.base.common.shared.interstitial.AppOpenAdPlacement;
import app.account.login.PromoManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class AppOpenAdManager {

    public static final String PREFS_NAME = StringDecoder.decode("");
    public static final String KEY_FIRST_LAUNCH = StringDecoder.decode("");
    public static final String KEY_INTERVAL = StringDecoder.decode("");
    public static final String KEY_TIMEOUT = StringDecoder.decode("");

    public static volatile SharedPreferences prefsCache;
    public static final AppOpenAdPlacement config = AppOpenAdPlacement.INSTANCE;
    public static final ReadWriteProperty<Object, Integer> stateDelegate =
            Delegates.INSTANCE.notNull();
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static final String TOKEN = AppOpenAdManager.class.getName();
    public static final String TAG = AppOpenAdManager.class.getName();

    public static Outcome pendingOutcome = null;
    public static boolean showOnResume = false;

    public static final AppOpenAdManager instance = new AppOpenAdManager();

    public interface Showable {
        void showAd();
    }

    public interface ShowCallback {
        void launch(Showable showable);
    }

    public static ShowCallback showCallback = AppOpenAdManager::showImmediately;

    public static final long getTimeout(AppOpenAdManager manager) {
        return manager.getTimeoutMs();
    }

    public static final void callLogEvent(AppOpenAdManager manager) {
        manager.logEvent();
    }

    public static final void callLoadAd(AppOpenAdManager manager) {
        manager.loadAd();
    }

    public static final void setShowOnResume(boolean value) {
        showOnResume = value;
    }

    /**
     * Schedules the next run; bit 0 of the mask replaces the delay with the default one.
     */
    public static void scheduleLoadDefault(AppOpenAdManager manager, Long delay, int mask, Object marker) {
        manager.scheduleLoad((mask & 1) != 0 ? null : delay);
    }

    public static final void showImmediately(Showable showable) {
        showable.showAd();
    }

    public static final AppOpenAdPlacement getConfig() {
        return config;
    }

    public static final boolean checkMainActivity(AppOpenAdManager manager, Activity activity) {
        return manager.isMainActivity(activity);
    }

    public static final boolean checkPromoActive(AppOpenAdManager manager) {
        return manager.isPromoActive();
    }

    public static final int currentState(AppOpenAdManager manager) {
        return manager.getState();
    }

    public static final String getTag() {
        return TAG;
    }

    /**
     * Registers lifecycle callbacks on the application.
     *
     * @param application - Application to observe.
     * @param callback - Optional callback used to show a loaded ad.
     */
    public final void init(Application application, ShowCallback callback) {
        if (callback != null) {
            showCallback = callback;
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (isMainActivity(activity)) instance.onCreated(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {}

            @Override
            public void onActivityResumed(Activity activity) {
                if (isMainActivity(activity)) instance.onResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (isMainActivity(activity)) instance.onPaused(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {}

            @Override
            public void onActivitySaveInstanceState(Activity activity,
                                                    Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (isMainActivity(activity)) instance.onDestroyed(activity);
            }
        });
    }

    /**
     * Validate created activity for main activity.
     *
     * @param activity - Activity Host.
     * @return - whether the activity is the main activity.
     */
    public final boolean isMainActivity(Activity activity) {
        return activity instanceof MainActivity;
    }

    /**
     * Must be called, when new activity was created.
     *
     * @param hostActivity - Activity Host.
     */
    @MainThread
    public final void onCreated(Activity hostActivity) {
        boolean isFirstTime = prefs(hostActivity).getBoolean(KEY_FIRST_LAUNCH, true);
        Long firstDelay = null;
        if (isFirstTime) {
            SharedPreferences.Editor editor = prefs(hostActivity).edit();
            editor.putBoolean(KEY_FIRST_LAUNCH, false);
            editor.apply();
            Long interval = getIntervalMs();
            if (interval <= 0) {
            } else {
                firstDelay = interval;
            }
        }

        setState(0);
        logEvent();
        scheduleLoad(firstDelay);
    }

    /**
     * Must be called, when new activity was visible.
     *
     * @param hostActivity - Activity Host.
     */
    @MainThread
    public final void onResumed(Activity hostActivity) {
        boolean isForeground = ForegroundState.INSTANCE.isRestartPending();

        setState(1);

        if (isForeground) {
            return;
        }

        if (showOnResume) {
            showOnResume = false;
            loadAd();
        }
    }

    /**
     * Must be called, when new activity was paused.
     *
     * @param hostActivity - Activity Host.
     */
    @MainThread
    public final void onPaused(Activity hostActivity) {
        setState(2);
    }

    /**
     * Must be called, when new activity was destroyed.
     *
     * @param hostActivity - Activity Host.
     */
    @MainThread
    public final void onDestroyed(Activity hostActivity) {
        setState(3);
        handler.removeCallbacksAndMessages(TOKEN);
        if (pendingOutcome != null) {
            pendingOutcome.cancel();
        }
    }

    /**
     * Ads request
     */
    public final void loadAd() {
        boolean hide = isPromoActive();
        long timeout = getTimeoutMs();

        if (hide || timeout == -1) {
            scheduleLoadDefault(this, null, 1, null);
            return;
        }

        String refresh = config.getRefresh();
        pendingOutcome = AdKitLoader.INSTANCE.createNativeAd(TAG,
                config.getAdUnitId(),
                refresh == null ? "" : refresh,
                StringDecoder
                        .decode("hNGPs/rXjoLuiOvL3N3didSHsNTej6jfiND/3vHXieC7su/YRN/KyInFm7LR8o+UzYvp/Nz784f9j7DnwYKE6IjY1dzE50+Pg8GK9cLd7daIy4yw1N6PqN+Iz/DfwtuE26yyyduOgu6I68s="),
                config.getCtr(),
                true,
                LoadCompleteHandler.INSTANCE, LoadFailureHandler.INSTANCE);

    }

    /**
     * Register as delayed function.
     */
    public final void scheduleLoad(Long delay) {
        long resolvedDelay = (delay != null) ? delay : getTimeoutMs();
        String token = TOKEN;
        Function0<Unit> showRunner = getShowRunner();
        Runnable task = new Runnable() {
            @Override
            public final void run() {
                showRunner.invoke();
            }
        };
        if (token == null) {
            handler.postDelayed(task, resolvedDelay);
        } else {
            HandlerCompat.postDelayed(
                    handler,
                    task,
                    token,
                    resolvedDelay);
        }
    }

    /**
     * Reports a tracking event unless ads are disabled.
     */
    public final void logEvent() {
        boolean hide = isPromoActive();
        long timeout = getTimeoutMs();

        if (hide || timeout == -1) {
            return;
        }

        String refresh = config.getRefresh();
        AdKitLoader.INSTANCE.trackEvent(TAG,
                config.getAdUnitId(),
                refresh == null ? "" : refresh,
                StringDecoder
                        .decode("iMi9sOfBgoToQ4TQrbL5yY6B7oTA39zs0oT7s7DD+4yu44jQ/97x14XRgrDnwA=="),
                config.getCtr());
    }

    /**
     * @return Check promo code state.
     */
    public final boolean isPromoActive() {
        return PromoManager.isActive();
    }

    /**
     * @return Current activity state.
     */
    public final int getState() {
        return stateDelegate.getValue(this, PROP_STATE[0]);
    }

    /**
     * Stores the current activity state.
     */
    public final void setState(int value) {
        stateDelegate.setValue(this, PROP_STATE[0], value);
    }

    /**
     * @return Task that runs when the scheduled delay ends.
     */
    public final Function0<Unit> getShowRunner() {
        return ShowRunner.INSTANCE;
    }

    /**
     * @return Return complete display callback.
     */
    public final ShowCallback getShowCallback() {
        return showCallback;
    }

    /**
     * Create shared preferences if not exist.
     */
    public final SharedPreferences prefs(Context context) {
        if (prefsCache == null) {
            synchronized (AppOpenAdManager.this) {
                if (prefsCache == null) {
                    prefsCache = context.getApplicationContext().getSharedPreferences(PREFS_NAME,
                            Context.MODE_PRIVATE);
                }
            }
        }
        return prefsCache;
    }

    /**
     * @return Return timeout value from stored parameters, 90 seconds by default.
     */
    public final long getTimeoutMs() {
        String value = CloudStorage.INSTANCE.getString(KEY_TIMEOUT, null);
        if (value != null) {
            Long parsed = StringsKt.toLongOrNull(value);
            if (parsed != null) {
                return parsed;
            }
        }
        return 90 * 1000L;
    }

    /**
     * @return Return first display delay value from stored parameters, 120 seconds by default.
     */
    public final long getIntervalMs() {
        String value = CloudStorage.INSTANCE.getString(KEY_INTERVAL, null);
        if (value != null) {
            Long parsed = StringsKt.toLongOrNull(value);
            if (parsed != null) {
                return parsed;
            }
        }
        return 120 * 1000L;
    }

    /**
     * Property references used by the state delegate.
     */
    public static final KProperty<Object>[] PROP_STATE;

    static {
        // The decoded values are not used.
        StringDecoder.decode("");
        StringDecoder.decode("");
        KProperty[] propertyArray = new KProperty[1];
        MutablePropertyReference1Impl stateReference = new MutablePropertyReference1Impl(AppOpenAdManager.class,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                0);
        Reflection.mutableProperty1(stateReference);
        propertyArray[0] = stateReference;
        PROP_STATE = propertyArray;
    }
}
