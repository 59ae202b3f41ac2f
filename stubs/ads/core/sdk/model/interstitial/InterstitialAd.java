/*
 * Stand-in for the ad mediation SDK (ads.core.sdk), which can't be had: a loaded interstitial. Bound to
 * a host it would show there; no ad network answers here, so it only keeps what it was given.
 */
package ads.core.sdk.model.interstitial;

import ads.core.sdk.model.AdEventListener;

public class InterstitialAd {
    public final String slot;
    public AdEventListener listener;
    public AdHost host;
    public String boundSlotId;

    public InterstitialAd(String slot) {
        this.slot = slot;
    }

    public String getSlot() {
        return slot;
    }

    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void bindSlot(AdHost host, String slotId) {
        this.host = host;
        this.boundSlotId = slotId;
    }
}
