/*
 * Stand-in for the union-ad SDK's native-ad load listener: the ads loaded, or the error.
 */
package cn.jiguang.union.ads.nativ.callback;

import java.util.List;

import cn.jiguang.union.ads.callback.OnUnionAdListener;
import cn.jiguang.union.ads.nativ.api.JNativeAdError;

public interface OnNativeAdLoadListener extends OnUnionAdListener {
    void onLoaded(List<?> ads);

    void onError(JNativeAdError error);
}
