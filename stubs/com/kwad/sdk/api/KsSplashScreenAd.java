/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): a splash ad. getView gives a plain placeholder (a
 * solid shape titled with the position id, with a skip label) and calls back the listener: show start once
 * it is attached, clicked on a tap, skipped on the skip label, show end when its time is over.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.Overlay;
import standin.PlaceholderAdView;

public class KsSplashScreenAd {
    public static final long DISPLAY_MS = 3000L;

    private final long posId;
    private final int ecpm;
    private boolean finished;

    public KsSplashScreenAd(long posId, int ecpm) {
        this.posId = posId;
        this.ecpm = ecpm;
    }

    public int getECPM() {
        return ecpm;
    }

    public void setBidEcpm(int bidEcpm) {
    }

    public View getView(Context context, final SplashScreenAdInteractionListener listener) {
        PlaceholderAdView view = new PlaceholderAdView(context, String.valueOf(posId), PlaceholderAdView.SPLASH_COLOR, true);
        final Runnable timeOver = () -> {
            if (!finished) {
                finished = true;
                listener.onAdShowEnd();
            }
        };
        view.setOnClickListener(v -> {
            if (!finished) {
                listener.onAdClicked();
            }
        });
        view.skipView.setOnClickListener(v -> {
            if (!finished) {
                finished = true;
                Overlay.MAIN.removeCallbacks(timeOver);
                listener.onSkippedAd();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                listener.onAdShowStart();
                Overlay.MAIN.postDelayed(timeOver, DISPLAY_MS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
