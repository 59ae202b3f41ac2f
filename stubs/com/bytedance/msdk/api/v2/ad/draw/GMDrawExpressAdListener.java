/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): told of an express (SDK-drawn) draw ad's shows,
 * clicks and rendering. */
package com.bytedance.msdk.api.v2.ad.draw;

import android.view.View;

public interface GMDrawExpressAdListener extends GMDrawAdListener {
    void onRenderSuccess(float width, float height);

    void onRenderFail(View view, String message, int code);
}
