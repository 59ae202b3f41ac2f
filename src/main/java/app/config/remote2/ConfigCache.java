package app.config.remote2;

import app.cache.update.CloudStorage;

/** The cloud configuration as the share pages read it: the share text under a key (none when unset). */
public final class ConfigCache {
    public static final ConfigCache INSTANCE = new ConfigCache();

    public static ConfigCache getInstance() {
        return INSTANCE;
    }

    public String buildShareMessage(String key) {
        return CloudStorage.getString(key, null);
    }
}
