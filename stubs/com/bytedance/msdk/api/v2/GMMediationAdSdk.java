/*
 * Stand-in for the GroMore mediation SDK (com.bytedance.msdk): start-up and the state of its configuration.
 * initialize with an app id starts it; its configuration then counts as loaded (on the next main-loop turn)
 * and the registered callbacks are told.
 */
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> callbacks = new ArrayList<>();
    private static volatile boolean configLoaded;

    private GMMediationAdSdk() {
    }

    public static void initialize(Context context, GMAdConfig adConfig) {
        if (adConfig == null || TextUtils.isEmpty(adConfig.appId)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(GMMediationAdSdk::onConfigLoaded);
    }

    private static void onConfigLoaded() {
        List<GMSettingConfigCallback> toCall;
        synchronized (callbacks) {
            configLoaded = true;
            toCall = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (GMSettingConfigCallback callback : toCall) {
            callback.configLoad();
        }
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        if (callback == null) {
            return;
        }
        boolean loaded;
        synchronized (callbacks) {
            loaded = configLoaded;
            if (!loaded) {
                callbacks.add(callback);
            }
        }
        if (loaded) {
            callback.configLoad();
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }
}
