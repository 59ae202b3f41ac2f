/*
 * Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the loader of draw ads. A load is answered on the
 * next turn of the main loop: once the SDK is started, one placeholder draw ad (PlaceholderDrawAd) for the ad
 * unit; before that, or without an ad unit, a failure. It runs no auction: no bidding results and no load infos.
 */
package com.bytedance.msdk.api.v2.ad.draw;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotDraw;

import java.util.Collections;
import java.util.List;

public class GMUnifiedDrawAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String adUnitId;
    private boolean destroyed;

    public GMUnifiedDrawAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotDraw slot, final GMDrawAdLoadCallback callback) {
        handler.post(() -> {
            if (destroyed || callback == null) {
                return;
            }
            if (!GMMediationAdSdk.configLoadSuccess()) {
                callback.onAdLoadFail(new AdError(AdError.ERROR_CODE_NOT_INIT, "sdk not initialized"));
            } else if (TextUtils.isEmpty(adUnitId)) {
                callback.onAdLoadFail(new AdError(AdError.ERROR_CODE_NO_AD, "no ad unit"));
            } else {
                callback.onAdLoadSuccess(Collections.<GMDrawAd>singletonList(new PlaceholderDrawAd(context, adUnitId)));
            }
        });
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return Collections.emptyList();
    }

    /** The SDK's account of each network it asked; the stand-in asks none. */
    public List<String> getAdLoadInfoList() {
        return Collections.emptyList();
    }
}
