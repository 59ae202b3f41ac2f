package app.ads.sdk.mediation.ads;

/** The placement and provider that the reports name, once the app has set them; null before. */
public final class AdsInfo {
    private static volatile String placement;
    private static volatile String provider;

    private AdsInfo() {
    }

    public static String getPlacement() {
        return placement;
    }

    public static String getProvider() {
        return provider;
    }
}
