package app.startup;

import ads.config.TinkerConfig;
import app.device.CoreSdk;

/**
 * The base of a start-up config (written: the tree names it, holds none; only the member its subclass
 * ads/config/TinkerConfig gives, the address its config is fetched from, and what the user agent of
 * app/loader/cache/UserAgentProvider asks).
 */
public abstract class BaseStartupConfig {
    /** The app's config: nothing in the tree sets one, so it is the tree's only config, TinkerConfig (a guess). */
    public static BaseStartupConfig instance;

    public abstract String getConfigUrl();

    public static synchronized BaseStartupConfig getInstance() {
        if (instance == null) {
            instance = new TinkerConfig();
        }
        return instance;
    }

    /** The user agent a request sends when the server named none: the system's, as CoreSdk gives it. */
    public String getDefaultUserAgent() {
        return CoreSdk.getUserAgent();
    }
}
