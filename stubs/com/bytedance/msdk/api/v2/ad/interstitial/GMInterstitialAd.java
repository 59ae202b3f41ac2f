/*
 * Stand-in for the GroMore mediation SDK (com.bytedance.msdk): an interstitial. A load succeeds on the next turn
 * of the main loop once the SDK is started and the ad unit id is set; showAd lays a plain placeholder (a solid
 * shape with the ad unit id as its title and a close label) over the activity and calls back the listener:
 * shown, clicked on a tap, closed on the close label.
 */
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

import java.util.UUID;

import standin.PlaceholderAdView;

public class GMInterstitialAd extends TTLoadBase {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final String requestId = UUID.randomUUID().toString();
    private GMInterstitialAdListener listener;
    private PlaceholderAdView view;
    private boolean ready;
    private boolean shown;
    private boolean closed;
    private boolean destroyed;

    public GMInterstitialAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotInterstitial slot, final GMInterstitialAdLoadCallback callback) {
        handler.post(() -> {
            if (destroyed || callback == null) {
                return;
            }
            if (!GMMediationAdSdk.configLoadSuccess()) {
                callback.onInterstitialLoadFail(new AdError(AdError.ERROR_CODE_NOT_INIT, "sdk not initialized"));
            } else if (TextUtils.isEmpty(adUnitId)) {
                callback.onInterstitialLoadFail(new AdError(AdError.ERROR_CODE_NO_AD, "no ad unit"));
            } else {
                ready = true;
                callback.onInterstitialLoad();
            }
        });
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (activity == null) {
            return;
        }
        if (!ready || destroyed || shown) {
            if (listener != null) {
                listener.onInterstitialShowFail(new AdError(AdError.ERROR_CODE_NO_AD, "ad not ready"));
            }
            return;
        }
        shown = true;
        view = new PlaceholderAdView(activity, adUnitId, PlaceholderAdView.INTERSTITIAL_COLOR, true);
        view.skipView.setText("Close");
        view.setOnClickListener(v -> {
            if (listener != null && !closed) {
                listener.onInterstitialAdClick();
            }
        });
        view.skipView.setOnClickListener(v -> close());
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onInterstitialShow();
        }
    }

    private void close() {
        if (closed || destroyed) {
            return;
        }
        closed = true;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (listener != null) {
            listener.onInterstitialClosed();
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
