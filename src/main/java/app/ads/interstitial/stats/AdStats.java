package app.ads.interstitial.stats;

/**
 * Counts the clicks on the interstitial ads while the app runs.
 */
public final class AdStats {

    public static final AdStats INSTANCE = new AdStats();

    public int clicks;

    private AdStats() {
    }

    public final synchronized void onAdClicked() {
        clicks++;
    }
}
