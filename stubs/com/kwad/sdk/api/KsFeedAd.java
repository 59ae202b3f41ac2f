/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): a template (express) feed ad. getFeedView gives a
 * plain placeholder (a solid shape titled with the position id, with a close label) and calls back the
 * listener: shown once it is on screen, clicked on a tap, disliked on the close label.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.PlaceholderAdView;

public class KsFeedAd {
    private final long posId;
    private final int ecpm;
    private AdInteractionListener listener;

    public KsFeedAd(long posId, int ecpm) {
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

    public View getFeedView(Context context) {
        PlaceholderAdView view = new PlaceholderAdView(context, String.valueOf(posId), PlaceholderAdView.NATIVE_COLOR, true);
        view.skipView.setText("Close");
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        view.skipView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDislikeClicked();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                if (listener != null) {
                    listener.onAdShow();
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

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
