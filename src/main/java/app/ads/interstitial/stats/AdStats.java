package app.ads.interstitial.stats;

/**
 * Told of each click on an interstitial ad (the count it kept was read by nothing).
 */
public final class AdStats {

    public static final AdStats INSTANCE = new AdStats();

    private AdStats() {
    }

    public final synchronized void onAdClicked() {
    }
}
