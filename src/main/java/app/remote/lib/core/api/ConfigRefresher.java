package app.remote.lib.core.api;

import app.remote.lib.core.api.fetch.ConfigFetcher;

/**
 * Keeps the cloud configuration fresh while the app is in use: each resume fetches it again once
 * the fetch interval has passed.
 */
public final class ConfigRefresher {

    private ConfigRefresher() {
    }

    public static void refresh() {
        ConfigFetcher.INSTANCE.fetch(0);
    }
}
