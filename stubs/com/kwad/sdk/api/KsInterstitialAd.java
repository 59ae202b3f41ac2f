/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): an interstitial ad. showInterstitialAd lays a plain
 * placeholder over the activity (titled with the position id) and calls back the listener: shown, clicked
 * on a tap, and on the close label closed and the page dismissed.
 */
package com.kwad.sdk.api;

import android.app.Activity;

import standin.Overlay;
import standin.PlaceholderAdView;

public class KsInterstitialAd {
    private final long posId;
    private final int ecpm;
    private AdInteractionListener listener;
    private boolean shown;

    public KsInterstitialAd(long posId, int ecpm) {
        this.posId = posId;
        this.ecpm = ecpm;
    }

    public int getECPM() {
        return ecpm;
    }

    public void setBidEcpm(int bidEcpm) {
    }

    /** 1 a video, 2 an image. */
    public int getMaterialType() {
        return 2;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        if (activity == null || shown) {
            return;
        }
        shown = true;
        Overlay.show(activity, String.valueOf(posId), PlaceholderAdView.INTERSTITIAL_COLOR, () -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        }, () -> {
            if (listener != null) {
                listener.onAdClosed();
                listener.onPageDismiss();
            }
        });
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }
}
