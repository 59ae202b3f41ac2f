package app.base.common.feature;

import app.cache.update.CloudStorage;

/**
 * Switches of the cloud configuration (on when the key's value is 1; off while it is absent).
 */
public final class RemoteSwitches {

    public static final class Keys {
        /** Whether the promo dialog keeps the title its layout has. */
        public static final String TITLE_KEY = "promo.dialog.title";
    }

    public static boolean isEnabled(String key) {
        return CloudStorage.getInt(key, 0) == 1;
    }
}
