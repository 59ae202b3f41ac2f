package app.ads.interstitial.config;

import app.cache.update.CloudStorage;

/**
 * String values of the cloud configuration that the interstitial reports name.
 */
public final class ConfigStore {

    public static final ConfigStore INSTANCE = new ConfigStore();

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    public final String getString(String key) {
        return CloudStorage.getString(key, "");
    }
}
