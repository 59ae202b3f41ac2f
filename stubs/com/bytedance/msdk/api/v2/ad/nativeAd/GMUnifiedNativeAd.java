/*
 * Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the loader of self-rendered native ads. A load is
 * answered on the next turn of the main loop: once the SDK is started, one placeholder native ad
 * (PlaceholderNativeAd) for the ad unit; before that, or without an ad unit, a failure. It runs no auction: no
 * bidding results and no load infos.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.Collections;
import java.util.List;

public class GMUnifiedNativeAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String adUnitId;
    private boolean destroyed;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotNative slot, final GMNativeAdLoadCallback callback) {
        handler.post(() -> {
            if (destroyed || callback == null) {
                return;
            }
            if (!GMMediationAdSdk.configLoadSuccess()) {
                callback.onAdLoadedFail(new AdError(AdError.ERROR_CODE_NOT_INIT, "sdk not initialized"));
            } else if (TextUtils.isEmpty(adUnitId)) {
                callback.onAdLoadedFail(new AdError(AdError.ERROR_CODE_NO_AD, "no ad unit"));
            } else {
                callback.onAdLoaded(Collections.<GMNativeAd>singletonList(new PlaceholderNativeAd(context, adUnitId)));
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

    public void destroy() {
        destroyed = true;
    }
}
