/*
 * Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which can't be had: an express (SDK-rendered)
 * feed ad. render answers on the next turn of the main loop with its placeholder view (a solid shape titled
 * with the ad place id) through onAdRenderSuccess, then calls back exposed; a tap on the view calls back
 * clicked. It never pays, and has no download, privacy or dislike windows to show.
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import standin.Overlay;
import standin.PlaceholderAdView;

public class ExpressResponse {
    private final Context context;
    private final String title;
    private ExpressInteractionListener listener;

    ExpressResponse(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    public void setAdPrivacyListener(ExpressAdDownloadWindowListener listener) {
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
    }

    public void bindInteractionActivity(Activity activity) {
    }

    /** The style of the rendered ad; the placeholder is a plain image ad (style 0). */
    public int getStyleType() {
        return 0;
    }

    public int getECPMLevel() {
        return 0;
    }

    /** The bid won at the second price; the stand-in never pays. */
    public void biddingSuccess(String secondPrice) {
    }

    public void render() {
        final ExpressInteractionListener l = listener;
        Overlay.post(() -> {
            PlaceholderAdView view = new PlaceholderAdView(context, title, PlaceholderAdView.NATIVE_COLOR, false);
            view.setOnClickListener(v -> l.onAdClick());
            l.onAdRenderSuccess(view, 0f, 0f);
            Overlay.post(l::onAdExposed);
        });
    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdUnionClick();

        void onAdExposed();

        void onAdRenderSuccess(android.view.View view, float width, float height);

        void onAdRenderFail(android.view.View view, String reason, int code);
    }

    public interface ExpressAdDownloadWindowListener {
        void adDownloadWindowShow();

        void adDownloadWindowClose();

        void onADPermissionShow();

        void onADPermissionClose();

        void onADPrivacyClick();
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }
}
