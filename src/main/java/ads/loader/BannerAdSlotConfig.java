package ads.loader;

import app.base.common.StringDecoder;

/**
 * One of the keys the GroMore start-up loads (written: the tree names it, holds none; its key is a hidden
 * string, as those of ShowEvent, MediationKeyHolder and BeginEvent are).
 */
public final class BannerAdSlotConfig extends LazyKeyHolder {

    public static final BannerAdSlotConfig INSTANCE = new BannerAdSlotConfig();

    public BannerAdSlotConfig() {
        super(StringDecoder.decode(""), null);
    }
}
