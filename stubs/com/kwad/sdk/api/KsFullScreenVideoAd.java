/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): a full-screen video ad. showFullScreenVideoAd lays a
 * plain placeholder over the activity (titled with the position id) and calls back the listener: the video
 * started, clicked on a tap, and on the close label the video ended and the page dismissed.
 */
package com.kwad.sdk.api;

import android.app.Activity;

import standin.Overlay;
import standin.PlaceholderAdView;

public class KsFullScreenVideoAd {
    private final long posId;
    private final int ecpm;
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    public KsFullScreenVideoAd(long posId, int ecpm) {
        this.posId = posId;
        this.ecpm = ecpm;
    }

    public int getECPM() {
        return ecpm;
    }

    public void setBidEcpm(int bidEcpm) {
    }

    public boolean isAdEnable() {
        return !shown;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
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
                listener.onVideoPlayEnd();
                listener.onPageDismiss();
            }
        });
        if (listener != null) {
            listener.onVideoPlayStart();
        }
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }
}
