/*
 * Stand-in for the Pangle (Pangolin) ad SDK's TTAdNative (com.bytedance.sdk.openadsdk), which can't be
 * had: the loader of ads. The stand-in's loader is PlaceholderAdNative.
 */
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface TTAdNative {
    void loadExpressDrawFeedAd(AdSlot adSlot, NativeExpressAdListener listener);

    interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
