package app.ads.interstitial;

public final class Unit {

    public static void showIndicatorView(StringUtils.BasePanel panel) {
    }
}
