/*
 * Stand-in for the GDT ad SDK (com.qq.e), which can't be had: an interstitial ad. loadFullScreenAD answers on
 * the next turn of the main loop: a placeholder (onADReceive) for a placement id that is a positive number,
 * else onNoAD with an error. showFullScreenAD lays the placeholder over the activity (titled with the
 * placement id) and calls back opened and exposed, clicked on a tap, closed on its close label.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import standin.Overlay;
import standin.PlaceholderAdView;

public class UnifiedInterstitialAD {
    public static final int ERROR_INVALID_PLACEMENT = 4001;

    private final String placementId;
    private final UnifiedInterstitialADListener listener;
    private boolean received;
    private boolean destroyed;
    private PlaceholderAdView shown;

    public UnifiedInterstitialAD(Activity activity, String placementId, UnifiedInterstitialADListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption videoOption) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
    }

    public void loadFullScreenAD() {
        Overlay.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            long id;
            try {
                id = Long.parseLong(placementId);
            } catch (NumberFormatException e) {
                id = 0;
            }
            if (id <= 0) {
                listener.onNoAD(new AdError(ERROR_INVALID_PLACEMENT, "invalid placement id"));
                return;
            }
            received = true;
            listener.onADReceive();
        });
    }

    /** 1 an image, 2 a video. */
    public int getAdPatternType() {
        return 1;
    }

    public int getECPMLevel() {
        return 0;
    }

    /** The bid won at the price; the stand-in never pays. */
    public void sendWinNotification(int price) {
    }

    public void showFullScreenAD(Activity activity) {
        if (activity == null || !received || destroyed || shown != null) {
            return;
        }
        shown = Overlay.show(activity, placementId, PlaceholderAdView.INTERSTITIAL_COLOR, () -> {
            if (listener != null) {
                listener.onADClicked();
            }
        }, () -> {
            shown = null;
            if (listener != null) {
                listener.onADClosed();
            }
        });
        if (listener != null) {
            listener.onADOpened();
            listener.onADExposure();
        }
    }

    public void close() {
        Overlay.remove(shown);
        shown = null;
    }

    public void destroy() {
        destroyed = true;
    }
}
