/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): told of a draw ad's shows and clicks. */
package com.bytedance.msdk.api.v2.ad.draw;

public interface GMDrawAdListener {
    void onAdShow();

    void onAdClick();
}
