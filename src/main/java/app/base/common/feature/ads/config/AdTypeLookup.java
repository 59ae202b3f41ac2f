package app.base.common.feature.ads.config;

import app.base.common.core.advert.config.AdTypeConfig;

/**
 * The kind of ad an ad position shows (AdTypeConfig holds them).
 */
public final class AdTypeLookup {

    public static int getAdSlot(int position) {
        return AdTypeConfig.getType(position);
    }
}
