/*
 * Stand-in for the union-ad SDK's native-ad event listener: shown, clicked, or the error.
 */
package cn.jiguang.union.ads.nativ.callback;

import cn.jiguang.union.ads.nativ.api.JNativeAdError;

public interface OnNativeAdEventListener {
    void onAdExposed();

    void onAdClicked();

    void onError(JNativeAdError error);
}
