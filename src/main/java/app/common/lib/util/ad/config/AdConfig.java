package app.common.lib.util.ad.config;

/**
 * Switches of the ad setup that the start screen reads.
 */
public final class AdConfig {
    private static final AdConfig instance = new AdConfig();
    private volatile boolean preloadEnabled = true;

    private AdConfig() {
    }

    public static AdConfig getInstance() {
        return instance;
    }

    public boolean isPreloadEnabled() {
        return preloadEnabled;
    }
}
