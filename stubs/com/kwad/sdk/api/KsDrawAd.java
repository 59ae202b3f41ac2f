/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): a draw (full-screen feed video) ad. getDrawView gives
 * a plain placeholder (a solid shape titled with the position id) and calls back the listener: shown and
 * the video started once it is on screen, clicked on a tap.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.PlaceholderAdView;

public class KsDrawAd {
    private final long posId;
    private final int ecpm;
    private AdInteractionListener listener;

    public KsDrawAd(long posId, int ecpm) {
        this.posId = posId;
        this.ecpm = ecpm;
    }

    public int getECPM() {
        return ecpm;
    }

    public void setBidEcpm(int bidEcpm) {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        PlaceholderAdView view = new PlaceholderAdView(context, String.valueOf(posId), PlaceholderAdView.NATIVE_COLOR, false);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                if (listener != null) {
                    listener.onAdShow();
                    listener.onVideoPlayStart();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }
}
