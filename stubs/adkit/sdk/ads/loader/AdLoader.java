// A stand-in for the ad kit's loader (adkit.sdk), an outside ad SDK that can't be had here: no ad
// network answers, so a load ends with no ad and events go nowhere.
package adkit.sdk.ads.loader;

import ads.core.model.AdEventListener;

public final class AdLoader {
    public static final AdLoader INSTANCE = new AdLoader();

    public final void loadAd(String name, String key, Object extras, AdEventListener listener) {
    }

    public final void logEvent(String name, String value, String source, String key, String suffix) {
    }
}
