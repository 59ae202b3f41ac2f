package app.base.common.shared.interstitial;

/**
 * The app-open ad's placement (written: the tree names it, holds none; only the members
 * AppOpenAdManager calls). The tree holds no values for it: the ad unit and placement are empty,
 * and no refresh scene or click rate is set.
 */
public final class AppOpenAdPlacement {
    public static final AppOpenAdPlacement INSTANCE = new AppOpenAdPlacement();

    public final String getAdUnitId() {
        return "";
    }

    public final String getPlacement() {
        return "";
    }

    public final String getRefresh() {
        return null;
    }

    public final Long getCtr() {
        return null;
    }
}
