/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): told of an express (SDK-drawn) native ad's shows,
 * clicks and rendering. */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public interface GMNativeExpressAdListener extends GMNativeAdListener {
    void onRenderFail(View view, String message, int code);

    void onRenderSuccess(float width, float height);
}
