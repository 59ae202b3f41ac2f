/*
 * Stand-in for the GroMore mediation SDK (com.bytedance.msdk): a full-screen interstitial. A load succeeds
 * once the SDK is started (loaded, then cached); showAd lays a plain placeholder (a solid shape with the ad
 * unit id as its title and a close label) over the activity and calls back the listener: shown, clicked on
 * a tap, the video complete and closed on the close label.
 */
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import java.util.UUID;

import standin.PlaceholderAdView;

public class GMInterstitialFullAd extends TTLoadBase {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final String requestId = UUID.randomUUID().toString();
    private GMInterstitialFullAdListener listener;
    private PlaceholderAdView view;
    private boolean ready;
    private boolean shown;
    private boolean closed;
    private boolean destroyed;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotInterstitialFull slot, final GMInterstitialFullAdLoadCallback callback) {
        handler.post(() -> {
            if (destroyed || callback == null) {
                return;
            }
            if (!GMMediationAdSdk.configLoadSuccess()) {
                callback.onInterstitialFullLoadFail(new AdError(AdError.ERROR_CODE_NOT_INIT, "sdk not initialized"));
            } else if (TextUtils.isEmpty(adUnitId)) {
                callback.onInterstitialFullLoadFail(new AdError(AdError.ERROR_CODE_NO_AD, "no ad unit"));
            } else {
                ready = true;
                callback.onInterstitialFullAdLoad();
                callback.onInterstitialFullCached();
            }
        });
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (activity == null) {
            return;
        }
        if (!ready || destroyed || shown) {
            if (listener != null) {
                listener.onInterstitialFullShowFail(new AdError(AdError.ERROR_CODE_NO_AD, "ad not ready"));
            }
            return;
        }
        shown = true;
        view = new PlaceholderAdView(activity, adUnitId, PlaceholderAdView.INTERSTITIAL_COLOR, true);
        view.skipView.setText("Close");
        view.setOnClickListener(v -> {
            if (listener != null && !closed) {
                listener.onInterstitialFullClick();
            }
        });
        view.skipView.setOnClickListener(v -> close());
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onInterstitialFullShow();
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
        GMInterstitialFullAdListener target = listener;
        if (target != null) {
            target.onVideoComplete();
            target.onInterstitialFullClosed();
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
