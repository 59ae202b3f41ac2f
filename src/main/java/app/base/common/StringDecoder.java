package app.base.common;

import app.DefaultSource.common.core.crypto.Companion;
import app.base.core.common.config.AppLauncherMode;
import app.base.core.common.config.CollectionUtils;

public final class StringDecoder {
    public static final Companion decoder = new Companion();
    public static final StringDecoder INSTANCE = new StringDecoder();

    // The mode the app was started in (PromoManager asks it whether a promotion may show).
    public final AppLauncherMode getMode() {
        return CollectionUtils.INSTANCE.mode;
    }

    public static String decode(String s) {
        return decoder.decrypt(s, "aj9Um");
    }

    // The same pass-through as decode: the stand-in decoder decodes nothing.
    public static String decrypt(String s) {
        return decode(s);
    }
}
