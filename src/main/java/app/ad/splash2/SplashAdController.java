/*
 * Runs a progress dialog that also serves as a window for a splash ad. show starts a 50 ms tick
 * loop on handler, and once a random share of the wait has passed, the tick shows a cached ad from
 * the static cacheMap, which preloadAd fills ahead of time. Dismissal always goes through
 * tryDismiss, which closes the dialog and calls the BaseActivity callback only after the wait is
 * over, dismissed has been called, both ad flags are set and no broadcast hold is pending. The
 * BasePanel receiver sets that hold, and shouldShowAd applies the blocking, per-slot and global
 * frequency rules that decide whether an ad is tried at all.
 */
package app.ad.splash2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import bolts.Task;

import com.filter.camera.lite.ad.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.SplittableRandom;
import java.util.concurrent.Callable;

import ads.core.util.AdError2;
import app.ads.model.AdEvent;
import app.ads.listener.AdDismissListener;
import app.ads.listener.CacheResponseLoadListener;
import ads.format.AdStatusType;
import app.ads.nativead.CacheResponse;
import app.ads.nativead.SingleAdInfo;
import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;
import app.ads.nativead.AdRuntime;
import app.ad.core.base.feature.dialog.LoadingDialogFragment;
import app.ads.interstitial.config.AdPlacementConfig;
import app.ads.mediation.core.interstitial.cache.AdSlotHelper;
import app.ads.mediation.core.interstitial.frequency.AdFrequencyStore;
import app.toast2.ToastUtils;
import app.shell.activity.AppContextProvider;

public class SplashAdController {

    /**
     * Loaded ads by cache key, shared by every controller and filled by preloadAd's load listener
     * or by putCache; entries stay until removeCache, so readers check isValid first.
     */
    public static final Map<String, CacheResponse> cacheMap = new HashMap<>();
    /**
     * Cache keys with a load in flight; preloadAd adds a key before loading and removes it in both
     * the success and failure callbacks, so a second call for the same key is skipped meanwhile.
     */
    public static final Set<String> loadingKeys = new HashSet<>();
    public LoadingDialogFragment progressDialog;
    /**
     * Host notified through onDismiss and then cleared, both in tryDismiss and in the dialog
     * callback, so those paths call it at most once.
     */
    public BaseActivity callback;
    /**
     * Wall-clock start set in show; the tick measures elapsed time from 800 ms after it.
     */
    public long startTime;
    public long durationMs;
    /**
     * Length of the progress span after those 800 ms; show replaces this default with the slot's
     * timeout.
     */
    public long delayMs = 1000L;
    /**
     * True when shouldShowAd allowed an ad, despite the name; only then does the tick look for a
     * cached ad.
     */
    public boolean shouldSkip;
    /**
     * Cleared by the first tick that reaches durationMs, so the cache check runs once per show.
     */
    public boolean waiting = true;
    /**
     * Set when an ad show starts and cleared on impression; the one-second fallback in loadAd acts
     * only while it is still set.
     */
    public boolean showing = false;
    public boolean delayDone = false;
    /**
     * Set true only by dismissed; tryDismiss needs it, so the dialog stays until the host reports
     * it is done.
     */
    public boolean closed = false;
    public boolean ready = false;
    public boolean adReady = false;
    public Context context;
    public int index;
    /**
     * Broadcast hold; while set, the tick does not show a cached ad and tryDismiss(false) does not
     * close the dialog.
     */
    public boolean pendingDismiss;

    // Ticks every 50 ms: updates the progress and shows a cached ad once the wait is over.
    public Handler handler = new Handler() {
        // The no-argument Handler constructor binds to the Looper of the thread that creates the
        // controller, so that thread must have one, and ticks run on it.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // elapsed starts negative, and so does percent; with delayMs 3000, at 2000 ms elapsed
            // percent is 66, and from 2970 ms it is capped at 99.
            long elapsed = System.currentTimeMillis() - startTime - 800L;
            int percent = (int) (elapsed * 100L / delayMs);
            if (percent > 99) percent = 99;
            if (progressDialog != null)
                progressDialog.setProgress(percent);
            // delayDone follows the clock on every tick, except that showing a cached ad forces it
            // true below.
            delayDone = elapsed >= delayMs;

            // Runs once per show because waiting is cleared here; the cache check is skipped when
            // no ad is allowed or a hold is set.
            if (waiting && elapsed >= durationMs) {
                waiting = false;
                if (shouldSkip && !pendingDismiss) {
                    String key = AdSlotHelper.getKey(index);
                    String cacheKey = AdPlacementConfig.getInstance().toKey(key);
                    CacheResponse cache = getCache(cacheKey);
                    String status;
                    boolean shown = false;
                    // A valid cached ad is shown at once and the loop stops; ready stays false, so
                    // dismissal waits for onAdDismissed or the one-second fallback in loadAd.
                    if (cache != null && isValid(cache)) {
                        status = StringDecoder.decode("U1oJ");
                        adReady = true;
                        delayDone = true;
                        loadAdStatic(SplashAdController.this, context, cache, index);
                        shown = true;
                    } else {
                        // No usable ad: both ad flags are set, so dismissal depends only on the
                        // clock and on closed.
                        status = StringDecoder.decode("TFs=");
                        adReady = true;
                        ready = true;
                    }
                    // The two events differ only in their name and carry the chosen status.
                    AppEventLogger.logEvent(
                            StringDecoder.decode("DhpcJwwVA1Y7MggETTAfPgtd"),
                            null,
                            StringDecoder.decode("AA5mJwgQH1wmGQ=="),
                            key, cacheKey, null,
                            StringDecoder.decode("CARNMB8="),
                            null, status, null);
                    AppEventLogger.logEvent(
                            StringDecoder.decode("DhpcJwwVA1Y7MggETTAfPgtd"),
                            null,
                            StringDecoder.decode("AA5mMwQNBmY2AgUP"),
                            key, cacheKey, null,
                            StringDecoder.decode("CARNMB8="),
                            null, status, null);
                    // Returning here ends the tick loop, since no further message is queued.
                    if (shown) return;
                }
            }
            // Ticks continue every 50 ms until the wait ends; then both ad flags are forced true
            // and tryDismiss runs, which still waits for dismissed if closed is unset.
            if (!delayDone) {
                getHandler(SplashAdController.this).sendEmptyMessageDelayed(0, 50);
            } else {
                adReady = true;
                ready = true;
                tryDismiss(false);
            }
        }
    };

    /**
     * Listens for the hold broadcast, using the same action string that BasePanel checks; a null
     * argument makes it a no-op.
     */
    public void registerReceiver(Context context, BasePanel basePanel) {
        if (context == null) return;
        if (basePanel == null) return;
        context.registerReceiver(basePanel, new IntentFilter(StringDecoder.decode("AARdJwIIDhc8AxUPVyFDAAlNPAIPRHoZIjIvZgY0Mj58GDIlI3gZIiY5")));
    }

    /**
     * Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered, so pair this with an earlier registerReceiver on the same context.
     */
    public void unregisterReceiver(Context context, BasePanel basePanel) {
        if (context == null) return;
        if (basePanel == null) return;
        context.unregisterReceiver(basePanel);
    }

    /**
     * Drops queued ticks and the one-second fallbacks posted by loadAd, which stops the tick loop
     * for this controller.
     */
    public void cancelHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public BasePanel createReceiver() {
        return new BasePanel();
    }

    /**
     * As an inner class it sets pendingDismiss on the controller that created it; createReceiver
     * is how one is obtained.
     */
    public class BasePanel extends BroadcastReceiver {
        public static final String EXTRA_KEY = StringDecoder.decode("Ew9YJgIP");
        public static final String EXTRA_VALUE = StringDecoder.decode("CQVUMAYEEw==");

        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(intent.getAction(), StringDecoder.decode("AARdJwIIDhc8AxUPVyFDAAlNPAIPRHoZIjIvZgY0Mj58GDIlI3gZIiY5"))) {
                String key = intent.getStringExtra(EXTRA_KEY);
                // Only the matching extra value sets the hold; tryDismiss(true) or the next show
                // clears it.
                if (TextUtils.equals(EXTRA_VALUE, key)) {
                    pendingDismiss = true;
                }
            }
        }
    }

    /**
     * Static forwarders over the controller's members; the set methods return the value they
     * store.
     */
    public static void loadAdStatic(SplashAdController controller, Context context, CacheResponse cacheResponse, int index) {
        controller.loadAd(context, cacheResponse, index);
    }

    public static int getIndex(SplashAdController controller) {
        return controller.index;
    }

    public static Handler getHandler(SplashAdController controller) {
        return controller.handler;
    }

    public static boolean setWaiting(SplashAdController controller, boolean z) {
        controller.waiting = z;
        return z;
    }

    public static boolean setReady(SplashAdController controller, boolean z) {
        controller.ready = z;
        return z;
    }

    /**
     * Returns null for an unknown key; an entry may be stale, so callers pair this with isValid.
     */
    public static CacheResponse getCache(String cacheKey) {
        return SplashAdController.cacheMap.get(cacheKey);
    }

    public static boolean shouldSkipAd(SplashAdController controller) {
        return controller.shouldSkip;
    }

    public static boolean isPendingDismiss(SplashAdController controller) {
        return controller.pendingDismiss;
    }

    /**
     * Null or invalid responses are dropped; a valid one replaces any entry under the same key.
     */
    public static void putCache(String s, CacheResponse cache) {
        if (isValid(cache)) {
            cacheMap.put(s, cache);
        }

    }

    public static void removeCache(String cacheKey) {
        cacheMap.remove(cacheKey);
    }

    /**
     * An ad is usable only if it is non-null and has not been displayed, has not expired and has
     * not been destroyed.
     */
    public static boolean isValid(CacheResponse cache) {
        if (cache == null) {
            return false;
        }
        return !cache.isDisplayed() && !cache.isExpired() && !cache.isDestroyed();
    }

    public static boolean setAdReady(SplashAdController controller, boolean adReady) {
        controller.adReady = adReady;
        return adReady;
    }

    public static boolean setShowing(SplashAdController controller, boolean z) {
        controller.showing = z;
        return z;
    }

    public static long getDelayMs(SplashAdController controller) {
        return controller.delayMs;
    }

    public static long getStartTime(SplashAdController controller) {
        return controller.startTime;
    }

    public static boolean setDelayDone(SplashAdController controller, boolean z) {
        controller.delayDone = z;
        return z;
    }

    public static LoadingDialogFragment getProgressDialog(SplashAdController controller) {
        return controller.progressDialog;
    }

    public static boolean isDelayDone(SplashAdController controller) {
        return controller.delayDone;
    }

    public static long getDurationMs(SplashAdController controller) {
        return controller.durationMs;
    }

    public static boolean isWaiting(SplashAdController controller) {
        return controller.waiting;
    }

    public static boolean setPendingDismiss(SplashAdController controller, boolean z) {
        controller.pendingDismiss = z;
        return z;
    }

    public static Context getContext(SplashAdController controller) {
        return controller.context;
    }

    public static Set getLoadingKeys() {
        return loadingKeys;
    }

    public static Map getCacheMap() {
        return cacheMap;
    }


    /**
     * Called right after an ad starts showing; onAdDismissed turns cancel off again.
     */
    public final void enableDialogCancel() {
        if (progressDialog != null) {
            progressDialog.setCancelable(true);
        }
    }

    /**
     * Checks in order the global block, the slot permission, the global minimum interval since an
     * ad was last shown, and the slot's own delay. For example, with a 30000 ms interval and an ad
     * shown 10 s ago, it returns false.
     */
    public final boolean shouldShowAd(int i, Context context) {
        PickCloudAdConfig event = PickCloudAdConfig.getInstance();
        if (AdRuntime.isBlocked()) {
            return false;
        }
        if (!event.isAllowed(i)) {
            return false;
        }
        long minInterval = event.getIntervalMillis();
        long lastInterval = AdFrequencyStore.getLastShown(context);
        if ((System.currentTimeMillis() - lastInterval) < minInterval) {
            return false;
        }
        long value = event.getDelayMillis(i);
        long key = AdFrequencyStore.getLong(context, i + AdFrequencyStore.suffixKey, 0L);
        // A slot with no stored time reads 0, so it passes unless the delay exceeds the current
        // epoch millis; Math.abs also counts a stored time that is ahead of the clock by its
        // distance.
        return Math.abs(System.currentTimeMillis() - key) >= value;
    }


    /**
     * Starts a load for the slot unless a valid ad is cached or one is already loading; it returns
     * early for a null context, an empty cache key or a slot AdSlotHelper rejects.
     */
    public static void preloadAd(Context context, int index) {
        if (context == null) return;
        String key = AdSlotHelper.getKey(index);
        String cacheKey = AdPlacementConfig.getInstance().toKey(key);
        if (TextUtils.isEmpty(cacheKey)) return;
        if (!AdSlotHelper.canShow(context, index)) return;
        String external = AdPlacementConfig.getInstance().toSlot(key);
        CacheResponse cache = getCache(cacheKey);
        if (isValid(cache)) {
            return;
        }
        if (loadingKeys.contains(cacheKey)) {
            return;
        }
        // Marks the key as loading until the load succeeds or fails.
        loadingKeys.add(cacheKey);
        SingleAdInfo.Companion builder = new SingleAdInfo.Companion(AdStatusType.SPLASH);
        builder.setClickListener(true);
        SingleAdInfo request = builder.build();
        cache = new CacheResponse(context, cacheKey, external, request);
        cache.setLoadListener(new CacheResponseLoadListener() {
            @Override
            public void onAdFailed(@NonNull AdError2 reason, AdEvent adEvent) {
                // Removing the key on failure lets a later preloadAd retry.
                loadingKeys.remove(cacheKey);
            }

            @Override
            public void onAdLoaded(@NonNull CacheResponse ad, boolean arg1) {
                // Stored directly rather than through putCache, so no validity check runs here.
                cacheMap.put(cacheKey, ad);
                loadingKeys.remove(cacheKey);
            }

            // Readers reject expired entries through isValid, so expiry needs no handling here.
            @Override
            public void onAdExpired(AdEvent arg2) {
            }

        });
        // The log below records the request, not its outcome.
        cache.load();
        AppEventLogger.logEvent(
                StringDecoder.decode("DhpcJwwVA1Y7MggETTAfPgtd"),
                null,
                StringDecoder.decode("AA5mJR8ENVU6DAU="),
                key,
                cacheKey,
                null,
                StringDecoder.decode("CARNMB8="),
                null,
                null,
                null);
    }

    /**
     * Wires the ad's callbacks to the controller's flags, then shows the ad on the main thread,
     * posting through Task.UI_THREAD_EXECUTOR when called from another thread.
     */
    public final void loadAd(Context context, final CacheResponse cache, final int index) {
        cache.setEventCallback(new AdDismissListener() {
            @Override
            public void onAdClicked() {
                String register = AdSlotHelper.getKey(index);
                String cacheKey = AdPlacementConfig.getInstance().toKey(register);
                AppEventLogger.logEvent(
                        StringDecoder.decode("DhpcJwwVA1Y7MggETTAfPgtd"),
                        null,
                        StringDecoder.decode("AA5mNgEICVI="),
                        register,
                        cacheKey,
                        null,
                        StringDecoder.decode("CARNMB8="),
                        null,
                        null,
                        cache.getPlacementId());

            }

            @Override
            public void onAdDismissed() {
                cache.setEventCallback(null);
                cache.destroy();
                // Cancel is turned off and the dialog callback is dropped, so a cancel can no
                // longer reach the host; setReady then lets tryDismiss finish once the clock,
                // closed and the hold allow it.
                if (getProgressDialog(SplashAdController.this) != null) {
                    getProgressDialog(SplashAdController.this).setCancelable(false);
                    getProgressDialog(SplashAdController.this).setCallback(null);
                }
                setReady(SplashAdController.this, true);
                tryDismiss(false);
                String key = AdSlotHelper.getKey(index);
                String cacheKey = AdPlacementConfig.getInstance().toKey(key);
                AppEventLogger.logEvent(
                        StringDecoder.decode("DhpcJwwVA1Y7MggETTAfPgtd"),
                        null,
                        StringDecoder.decode("AA5mNgEOGVw="),
                        key,
                        cacheKey,
                        null,
                        StringDecoder.decode("CARNMB8="),
                        null,
                        null,
                        cache.getPlacementId());
            }

            @Override
            public void onAdImpression() {
                // Clearing showing makes the one-second fallback do nothing, so the dialog then
                // waits for onAdDismissed.
                setShowing(SplashAdController.this, false);
                // Records the impression under the slot's prefix and suffix keys, and shouldShowAd
                // reads the suffix key for the per-slot delay; a null context falls back to
                // AdRuntime's context.
                AdFrequencyStore.recordEvent(context != null ? context : AdRuntime.getContext(), index + AdFrequencyStore.prefixKey, index + AdFrequencyStore.suffixKey);
                AdFrequencyStore.touch(context != null ? context : AdRuntime.getContext());

                String key = AdSlotHelper.getKey(index);
                String cacheKey = AdPlacementConfig.getInstance().toKey(key);
                AppEventLogger.logEvent(
                        StringDecoder.decode("DhpcJwwVA1Y7MggETTAfPgtd"),
                        null,
                        StringDecoder.decode("AA5mPAARGFwmHggFVw=="),
                        key,
                        cacheKey,
                        null,
                        StringDecoder.decode("CARNMB8="),
                        null,
                        null,
                        cache.getPlacementId());
                ToastUtils.showToast(context != null ? context : AdRuntime.getContext(), R.string.saving_background);
                if (getProgressDialog(SplashAdController.this) != null) {
                    getProgressDialog(SplashAdController.this).setCancelable(true);
                }
            }
        });
        String key = AdSlotHelper.getKey(index);
        String cacheKey = AdPlacementConfig.getInstance().toKey(key);

        AppEventLogger.logEvent(StringDecoder.decode("DhpcJwwVA1Y7MggETTAfPgtd"), null, StringDecoder.decode("AA5mJgUOHQ=="), key, cacheKey, null, StringDecoder.decode("CARNMB8="), null, null, cache.getPlacementId());
        // The ad must be shown on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            cache.show();
            enableDialogCancel();
            showing = true;
            // If onAdImpression has not fired within one second, the controller marks itself ready and
            // tries to dismiss so the splash cannot hang.
            handler.postDelayed(() -> {
                if (showing) {
                    ready = true;
                    tryDismiss(false);
                }
            }, 1000L);
        } else {
            // Same steps as the main-thread branch, run on the UI thread; the delayed post still
            // goes to the handler's own looper.
            Task.call(new Callable<Void>() {
                @Override
                public Void call() {
                    cache.show();
                    enableDialogCancel();
                    showing = true;
                    handler.postDelayed(() -> {
                        if (showing) {
                            ready = true;
                            tryDismiss(false);
                        }
                    }, 1000L);
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);
        }
    }

    /**
     * Marks the host as done; dismissal happens now if every other condition already holds,
     * otherwise later from the tick or an ad callback.
     */
    public void dismissed(boolean delayed) {
        closed = true;
        tryDismiss(false);
    }

    /**
     * With dismissFlag true it acts only when a hold is pending, and clears it first; with false,
     * a pending hold blocks it. The dialog closes only when delayDone, closed, adReady and ready
     * are all true and no hold is pending, and both references are then nulled, so a repeat call
     * does nothing.
     */
    public void tryDismiss(boolean dismissFlag) {
        if (dismissFlag && !pendingDismiss) {
            return;
        }
        if (dismissFlag) {
            pendingDismiss = false;
        }

        if (delayDone && closed && adReady && ready && !pendingDismiss) {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            if (callback != null) {
                callback.onDismiss();
                callback = null;
            }
        }
    }

    /**
     * Returns 20 to 39, since nextInt(20) yields 0 to 19; SplittableRandom is used from API 24,
     * where it exists.
     */
    public final int randomPercent() {
        int base;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            base = new SplittableRandom().nextInt(20);
        } else {
            base = new Random().nextInt(20);
        }
        return base + 20;
    }


    /**
     * Resets every flag for a new run, so one controller can be reused; the dialog appears only
     * when context is a FragmentActivity, but the tick loop starts either way.
     */
    public void show(Context context, String str, Bitmap bitmap, int index, BaseActivity callback) {
        this.callback = callback;
        this.context = context;
        this.index = index;
        progressDialog = new LoadingDialogFragment();
        progressDialog.setLoadingText(str);
        progressDialog.setProgress(0);
        // Notifies the host at most once, and returns null as the callback's result.
        progressDialog.setCallback(() -> {
            if (this.callback != null) {
                this.callback.onDismiss();
                this.callback = null;
            }
            return null;
        });
        if (context instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
            progressDialog.show(manager, StringDecoder.decode("AA5mOQIADlA7Cg=="));
        }
        pendingDismiss = false;
        delayDone = false;
        closed = false;
        ready = false;
        adReady = false;
        long timeout = PickCloudAdConfig.getInstance().getTimeoutMillis(index);
        delayMs = timeout;
        // The wait before checking the cache lies between 20% and 39% of the span after the first
        // 800 ms, measured like elapsed; for a 3000 ms timeout and 30 this gives 2200 * 30 / 100
        // = 660 ms, or 1460 ms after the start.
        durationMs = (timeout - 800L) * randomPercent() / 100L;
        startTime = System.currentTimeMillis();
        // When no ad is allowed, both ad flags start true, and the run reduces to a progress bar
        // that ends once elapsed reaches delayMs and dismissed has been called.
        boolean canShow = shouldShowAd(index, context);
        shouldSkip = canShow;
        if (!canShow) {
            ready = true;
            adReady = true;
        }
        waiting = true;
        // First tick after 50 ms; handleMessage schedules the later ones itself.
        handler.sendEmptyMessageDelayed(0, 50L);
    }

    /**
     * Host hook, called when the dialog run ends.
     */
    public interface BaseActivity {
        void onDismiss();
    }
}
