/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): told how a native ad's video plays. */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.api.AdError;

public interface GMVideoListener {
    void onProgressUpdate(long current, long duration);

    void onVideoCompleted();

    void onVideoError(AdError error);

    void onVideoPause();

    void onVideoResume();

    void onVideoStart();
}
