/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): start-up. init with an app id starts it; its load
 * manager then serves placeholder ads.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

public final class KsAdSDK {
    private static volatile SdkConfig config;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig sdkConfig) {
        if (context == null || sdkConfig == null || TextUtils.isEmpty(sdkConfig.appId)) {
            return false;
        }
        config = sdkConfig;
        return true;
    }

    public static boolean isStarted() {
        return config != null;
    }

    /** Null until the SDK is started. */
    public static KsLoadManager getLoadManager() {
        return config == null ? null : LOAD_MANAGER;
    }

    public static void setPersonalRecommend(boolean enabled) {
    }

    public static void setProgrammaticRecommend(boolean enabled) {
    }

    /** Stops the SDK (for a new start). */
    public static void reset() {
        config = null;
    }
}
