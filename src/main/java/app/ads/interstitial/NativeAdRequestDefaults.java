package app.ads.interstitial;

/**
 * The in-feed native ad request's defaults (written: the tree names it, holds none; only the members
 * ads.flow.FlowAdLoader calls). The tree holds no values for them: the title and label (the ad unit and its
 * type) are empty, and the load's timeout is 10 s, by guess.
 */
public final class NativeAdRequestDefaults {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final String getDefaultTitle() {
            return "";
        }

        public final String getDefaultLabel() {
            return "";
        }

        public final long getDefaultExpiry() {
            return 10_000L;
        }
    }
}
