package app.push.receiver2;

import app.remote.lib.core.api.sync.ConfigSync;

/**
 * Reloads the app's cloud configuration when the push token changes, so that the server can
 * answer for the new token.
 */
public class RemoteConfigLoader {
    private static final RemoteConfigLoader INSTANCE = new RemoteConfigLoader();

    public String token;

    public static RemoteConfigLoader getInstance() {
        return INSTANCE;
    }

    public void loadConfig(String token) {
        this.token = token;
        ConfigSync.INSTANCE.refresh();
    }
}
