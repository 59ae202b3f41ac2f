/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the answer to a banner ad load. */
package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

public interface GMBannerAdLoadCallback {
    void onAdFailedToLoad(AdError adError);

    void onAdLoaded();
}
