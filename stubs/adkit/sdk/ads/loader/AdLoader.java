// A stand-in for the ad kit's loader (adkit.sdk), an outside ad SDK that can't be had here: no ad
// network answers, so a load ends with no ad (a reward ad's listener hears that it failed, and no
// reward comes) and events go nowhere.
package adkit.sdk.ads.loader;

import ads.core.model.AdEventListener;
import ads.core.model.AdIdentity;
import ads.core.model.FlowState;
import app.ads.init.FullScreenAdResultCallback;

public final class AdLoader {
    public static final AdLoader INSTANCE = new AdLoader();

    public final void loadAd(String name, String key, Object extras, AdEventListener listener) {
    }

    public final void loadRewardAd(String name, String key, Object extras, AdEventListener listener,
                                   FullScreenAdResultCallback callback) {
        if (listener != null) {
            listener.onError(new AdIdentity(FlowState.FAILED, null));
        }
    }

    public final void logEvent(String name, String value, String source, String key, String suffix) {
    }
}
