package app.ads.interstitial;

public final class InterstitialPanelDefaults {

    public static void showIndicatorView(TimedInterstitialAdLoader.BasePanel panel) {
    }
}
