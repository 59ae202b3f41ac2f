package app.base.common.core;

import app.base.common.StringDecoder;
import app.cache.update.CloudStorage;

/** The remote switch of the watermark-removal offer (on unless the cloud settings turn it off). */
public final class WatermarkOfferSwitch {

    private WatermarkOfferSwitch() {
    }

    public static boolean isEnabled() {
        return CloudStorage.getInt(StringDecoder.decode(""), 1) == 1;
    }
}
