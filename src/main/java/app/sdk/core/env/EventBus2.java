package app.sdk.core.env;

/**
 * Whether the ads of a started network SDK may be kept in the ad cache.
 */
public final class EventBus2 {
    public static volatile boolean cacheEnabled;

    private EventBus2() {
    }

    public static void cache(boolean enabled) {
        cacheEnabled = enabled;
    }
}
