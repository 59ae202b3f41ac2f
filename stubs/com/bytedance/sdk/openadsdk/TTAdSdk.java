/*
 * Stand-in for the Pangle (Pangolin) ad SDK (com.bytedance.sdk.openadsdk), which can't be had: start-up.
 * init with an app id starts it and calls back success; without one it calls back fail. getAdManager hands
 * out the loader of placeholder ads (PlaceholderAdNative).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public final class TTAdSdk {
    private static volatile TTAdConfig config;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        if (context == null || adConfig == null || TextUtils.isEmpty(adConfig.appId)) {
            if (callback != null) {
                callback.fail(4000, "no app id");
            }
            return;
        }
        config = adConfig;
        if (callback != null) {
            callback.success();
        }
    }

    /** The ad loaders' source; it serves placeholder ads once the SDK is started. */
    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public static boolean isInitSuccess() {
        return config != null;
    }

    /** The settings it was started with, or null. */
    public static TTAdConfig getConfig() {
        return config;
    }

    public static void reset() {
        config = null;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
