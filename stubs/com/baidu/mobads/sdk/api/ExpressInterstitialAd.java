/*
 * Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which can't be had: an express interstitial ad.
 * load answers on the next turn of the main loop: a placeholder (onADLoaded) for an ad place id that is a
 * positive number, else onNoAd. show lays the placeholder (titled with the ad place id) over the given
 * activity and calls back exposed, clicked on a tap, closed on its close label.
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import standin.Overlay;
import standin.PlaceholderAdView;

public class ExpressInterstitialAd {
    private final String adPlaceId;
    private ExpressInterstitialListener listener;
    private boolean loaded;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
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
                listener.onNoAd(-1, "invalid ad place id");
                return;
            }
            loaded = true;
            listener.onADLoaded();
        });
    }

    public int getECPMLevel() {
        return 0;
    }

    /** The bid won at the second price; the stand-in never pays. */
    public void biddingSuccess(String secondPrice) {
    }

    public void show(Activity activity) {
        if (!loaded) {
            listener.onADExposureFailed();
            return;
        }
        loaded = false;
        Overlay.show(activity, adPlaceId, PlaceholderAdView.INTERSTITIAL_COLOR, listener::onAdClick, listener::onAdClose);
        listener.onADExposed();
    }
}
