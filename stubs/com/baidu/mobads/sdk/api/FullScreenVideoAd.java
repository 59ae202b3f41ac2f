/*
 * Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which can't be had: a full-screen video ad.
 * load answers on the next turn of the main loop: a placeholder (onAdLoaded) for an ad place id that is a
 * positive number, else onAdFailed with a message. show opens the SDK's page (AppActivity), which lays the
 * placeholder (titled with the ad place id) and calls back shown, clicked on a tap, closed on its close label.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;

import standin.Overlay;
import standin.PlaceholderAdView;

public class FullScreenVideoAd {
    private final Context context;
    private final String adPlaceId;
    private final FullScreenVideoAdListener listener;
    private boolean loaded;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        Overlay.post(() -> {
            long id;
            try {
                id = Long.parseLong(adPlaceId);
            } catch (NumberFormatException e) {
                id = 0;
            }
            if (id <= 0) {
                listener.onAdFailed("invalid ad place id");
                return;
            }
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public int getECPMLevel() {
        return 0;
    }

    /** The bid won at the second price; the stand-in never pays. */
    public void biddingSuccess(String secondPrice) {
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AppActivity.open(context, new AppActivity.Page(adPlaceId, PlaceholderAdView.INTERSTITIAL_COLOR,
                listener::onAdShow, listener::onAdClick, () -> listener.onAdClose(1f)));
    }

    public interface FullScreenVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onAdLoaded();
    }
}
