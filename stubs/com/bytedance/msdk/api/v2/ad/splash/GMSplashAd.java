/*
 * Stand-in for the GroMore mediation SDK (com.bytedance.msdk): a splash ad. A load succeeds once the SDK is
 * started; showAd puts a plain placeholder (a solid shape with the ad unit id as its title and a skip label)
 * into the container and calls back the listener: shown, clicked on a tap, skipped on the skip label, and
 * dismissed when its time is over.
 */
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.UUID;

import standin.PlaceholderAdView;

public class GMSplashAd extends TTLoadBase {
    /** How long a shown splash stays before its time is over. */
    public static final long DISPLAY_MS = 3000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final String requestId = UUID.randomUUID().toString();
    private GMSplashAdListener listener;
    private PlaceholderAdView view;
    private boolean ready;
    private boolean shown;
    private boolean finished;
    private boolean destroyed;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotSplash slot, GMNetworkRequestInfo requestInfo, final GMSplashAdLoadCallback callback) {
        handler.post(() -> {
            if (destroyed || callback == null) {
                return;
            }
            if (!GMMediationAdSdk.configLoadSuccess()) {
                callback.onSplashAdLoadFail(new AdError(AdError.ERROR_CODE_NOT_INIT, "sdk not initialized"));
            } else if (TextUtils.isEmpty(adUnitId)) {
                callback.onSplashAdLoadFail(new AdError(AdError.ERROR_CODE_NO_AD, "no ad unit"));
            } else {
                ready = true;
                callback.onSplashAdLoadSuccess();
            }
        });
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        if (container == null) {
            return;
        }
        if (!ready || destroyed || shown) {
            if (listener != null) {
                listener.onAdShowFail(new AdError(AdError.ERROR_CODE_NO_AD, "ad not ready"));
            }
            return;
        }
        shown = true;
        view = new PlaceholderAdView(container.getContext(), adUnitId, PlaceholderAdView.SPLASH_COLOR, true);
        view.setOnClickListener(v -> {
            if (listener != null && !finished) {
                listener.onAdClicked();
            }
        });
        view.skipView.setOnClickListener(v -> finish(true));
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // reported once showAd has returned, as the SDK does after laying the ad out: the caller starts its show timeout first
        handler.post(() -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
        handler.postDelayed(() -> finish(false), DISPLAY_MS);
    }

    private void finish(boolean skipped) {
        if (finished || destroyed) {
            return;
        }
        finished = true;
        handler.removeCallbacksAndMessages(null);
        GMSplashAdListener target = listener;
        if (target != null) {
            if (skipped) {
                target.onAdSkip();
            } else {
                target.onAdDismiss();
            }
        }
    }

    @Override
    public boolean isReady() {
        return ready && !shown && !destroyed;
    }

    @Override
    public GMAdEcpmInfo getShowEcpm() {
        return shown ? new GMAdEcpmInfo("standin", 0, adUnitId, "0", requestId) : null;
    }

    @Override
    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
        listener = null;
    }
}
