/*
 * Wraps a device-identification SDK behind static flags. init runs once, preloads the SDK classes
 * on the main looper, then starts a background thread that initializes the SDK. If both keys are
 * given, that thread also sets the store config and data and requests a query id, whose callback
 * caches the result. Query, data and event calls return null or -1 until the enabled, loaded and
 * initialized flags allow them; events also need configured. The flags are shared AtomicBooleans,
 * while queryId is a plain static field.
 */
package app.device.id;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import cn.shuzilm.core.Main;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.device.ids.events.DeviceIdEventRecorder;

public class DeviceIdManager {

    /**
     * initDone turns true only after Main.init returns without throwing. libLoaded turns true at
     * the start of init, before the SDK has loaded.
     */
    public static AtomicBoolean initDone = new AtomicBoolean(false);
    public static AtomicBoolean libLoaded = new AtomicBoolean(false);

    public static AtomicBoolean getInitDone() {
        return initDone;
    }

    /**
     * Set by setStoreConfig and checked by sendEvent.
     */
    public static AtomicBoolean configured = new AtomicBoolean(false);

    /**
     * While false, every gated method returns early with null, -1 or nothing.
     */
    public static AtomicBoolean enabled = new AtomicBoolean(true);

    public static String getQueryId(Context context, String appkey, String channelId) {
        if (!enabled.get()) return null;
        if (!libLoaded.get()) return null;
        if (!initDone.get()) return null;
        // A non-empty cached id, including one stored by setQueryId, is returned without asking
        // the SDK again.
        if (TextUtils.isEmpty(queryId)) {
            queryId = Main.getQueryID(context, appkey, channelId);
        }
        return queryId;
    }

    public static void setStoreConfig(Context ctx, String appkey) {
        if (!enabled.get()) return;
        if (!libLoaded.get()) return;
        Main.setConfig("store", appkey);
        configured.set(true);
    }


    public static Map getQueryMap(Context context, String devId, String channelId, int mode, QueryListener listener) {
        if (!enabled.get()) return null;
        if (!libLoaded.get()) return null;
        if (!initDone.get()) return null;
        return Main.getQueryID(context, devId, channelId, mode, listener);
    }

    public static String queryId;

    public static String setQueryId(String id) {
        queryId = id;
        return id;
    }

    /**
     * Any Throwable from init or the follow-up calls is swallowed, so initDone stays false if
     * Main.init fails.
     */
    public static void initAsync(final Context context, final String key, final String appkey) {
        new Thread("SMI") {
            @Override
            public void run() {
                DeviceIdEventRecorder.recordEvent(context, "du");
                try {
                    String pk = "YOUR_SHUZILM_PUBLIC_KEY";
                    Main.init(context, pk);
                    // Must come before setData and getQueryMap, which return early while initDone
                    // is false.
                    getInitDone().set(true);
                    // If either key is null, the SDK is initialized but no store config or query
                    // id request is made.
                    if ((appkey != null) && (key != null)) {
                        setStoreConfig(context, appkey);
                        setData("id", key);
                        // appkey is passed as the devId argument with mode 1; the listener caches
                        // only non-empty ids.
                        getQueryMap(context, appkey, null, 1, new QueryListener() {
                            @Override
                            public void handler(String id) {
                                if (!TextUtils.isEmpty(id)) {
                                    setQueryId(id);
                                }
                            }
                        });
                    }
                } catch (Throwable ignore) {

                }

            }
        }.start();
    }

    // Preloads the SDK classes; must run on a looper thread.
    @MainThread
    public static void checkClasses() {
        // Throws a RuntimeException when the calling thread has no looper; class-loading failures
        // below are ignored.
        if (Looper.myLooper() == null) {
            throw new RuntimeException();
        } else {
            try {
                Class.forName("cn.shuzilm.core.Main");
                Class.forName("cn.shuzilm.core.DUHelper");
            } catch (Throwable e) {

            }
        }
    }

    public static void init(final Context context, final String key, final String appkey) {

        if (!DeviceIdManager.enabled.get()) return;
        // getAndSet makes init one-shot, so a later call cannot retry even if the background init
        // failed.
        if (libLoaded.getAndSet(true)) return;

        // Off the main thread, the work is posted to the front of the main queue so checkClasses
        // finds a looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            checkClasses();
            initAsync(context, key, appkey);
        } else {
            new Handler(Looper.getMainLooper()).postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    ensureClassesLoaded();
                    doInit(context, key, appkey);
                }
            });
        }
    }

    public static void doInit(final Context context, final String key, final String appkey) {
        initAsync(context, key, appkey);
    }

    public static void ensureClassesLoaded() {
        checkClasses();
    }

    /**
     * Returns -1 while gated, otherwise the SDK's own result.
     */
    public static int setData(String key, String value) {
        if (!enabled.get()) return -1;
        if (!libLoaded.get()) return -1;
        if (!initDone.get()) return -1;
        return Main.setData(key, value);
    }

    /**
     * Sends with mode 1. configured can only be true after libLoaded was set.
     */
    public static Map sendEvent(Context context, String devId, String channelId, String event, QueryListener listener) {
        if (!enabled.get()) return null;
        if (!initDone.get()) return null;
        if (!configured.get()) return null;
        return Main.onEvent(context, devId, event, 1, listener);
    }
}
