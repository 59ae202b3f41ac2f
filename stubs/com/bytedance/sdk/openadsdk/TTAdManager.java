/*
 * Stand-in for the Pangle (Pangolin) ad SDK's TTAdManager (com.bytedance.sdk.openadsdk), which can't be
 * had: hands out the loader of ads for an activity.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new PlaceholderAdNative(context);
    }
}
