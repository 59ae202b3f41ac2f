package app.ads.interstitial;

public final class Unit {

    public static void showIndicatorView(TimedInterstitialAdLoader.BasePanel panel) {
    }
}
