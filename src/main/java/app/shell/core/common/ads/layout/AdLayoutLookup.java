package app.shell.core.common.ads.layout;

import app.base.common.core.advert.config.AdTypeConfig;

/**
 * The look of the ad of a position (banner or native).
 */
public final class AdLayoutLookup {
    private AdLayoutLookup() {
    }

    public static int getLayoutFor(int position) {
        return AdTypeConfig.getType(position);
    }
}
