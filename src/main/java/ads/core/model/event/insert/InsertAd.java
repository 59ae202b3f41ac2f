package ads.core.model.event.insert;

import ads.core.model.AdEventListener;

/**
 * A loaded interstitial ad: its event listener, and show (loadWithDefaults) which needs an ad
 * network behind it; none is here, so show reports through the listener's onError.
 */
public class InsertAd {
    public AdEventListener listener;

    public final void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadWithDefaults(Object extra) {
        if (listener != null) {
            listener.onError(new ads.core.model.AdIdentity(ads.core.model.FlowState.SHOW_FAILED, null));
        }
    }

    public static /* synthetic */ void loadWithDefaults$default(InsertAd ad, Object extra, int mask, Object marker) {
        if ((mask & 1) != 0) {
            extra = null;
        }
        ad.loadWithDefaults(extra);
    }
}
