package app.core.base.common.ads.config;

import app.ads.interstitial.config.AdPlacementConfig;

/**
 * The ad unit of an ad position, from the placements of the cloud configuration.
 */
public final class AdUnitLookup {

    private AdUnitLookup() {
    }

    public static String getAdUnitId(int position) {
        return AdPlacementConfig.getInstance().toKey(String.valueOf(position));
    }
}
