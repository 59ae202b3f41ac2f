/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): told of a native ad's shows and clicks. */
package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMNativeAdListener {
    void onAdClick();

    void onAdShow();
}
