package app.ads.interstitial.config;

import app.cache.update.CloudStorage;

/**
 * The ad placements of the app's ad positions, from the cloud configuration: for a position key,
 * the placement to load ("source:code", the strategy's sources) and its slot. An unconfigured
 * position has no placement, and no request is made for it.
 */
public final class AdPlacementConfig {

    public static final String KEY_PLACEMENT = "ads.placement.";
    public static final String KEY_SLOT = "ads.slot.";

    public static final AdPlacementConfig INSTANCE = new AdPlacementConfig();

    public static AdPlacementConfig getInstance() {
        return INSTANCE;
    }

    /** The placement configured for the position, or "". */
    public final String toKey(String adKey) {
        return CloudStorage.getString(KEY_PLACEMENT + adKey, "");
    }

    /** The slot configured for the position, or "". */
    public final String toSlot(String adKey) {
        return CloudStorage.getString(KEY_SLOT + adKey, "");
    }
}
