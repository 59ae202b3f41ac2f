package app.sdk.core.env;

/**
 * Whether the ads of a started network SDK may be kept in the ad cache (nothing reads it: it is not kept).
 */
public final class AdCacheSwitch {
    private AdCacheSwitch() {
    }

    public static void cache(boolean enabled) {
    }
}
