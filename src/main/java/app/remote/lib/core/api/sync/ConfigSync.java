package app.remote.lib.core.api.sync;

import app.remote.lib.core.api.fetch.ConfigFetcher;

/**
 * Brings the cloud configuration up to date at once, e.g. after the app was updated.
 */
public final class ConfigSync {

    public static final ConfigSync INSTANCE = new ConfigSync();

    private ConfigSync() {
    }

    public void refresh() {
        ConfigFetcher.INSTANCE.fetch(1);
    }
}
