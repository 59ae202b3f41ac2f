/*
 * Stand-in for the union-ad SDK's native-ad error: an error code.
 */
package cn.jiguang.union.ads.nativ.api;

import cn.jiguang.union.ads.api.JUnionAdError;

public class JNativeAdError extends JUnionAdError {
    public JNativeAdError(int code) {
        super(code);
    }
}
