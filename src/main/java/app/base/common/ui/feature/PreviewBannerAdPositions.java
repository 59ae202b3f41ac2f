package app.base.common.ui.feature;

/**
 * The ad position of a preview result page's banner, by the page's source. The positions come with
 * the app's ad configuration, which nothing here gives: every source has position 0.
 */
public final class PreviewBannerAdPositions {
    public static final PreviewBannerAdPositions INSTANCE = new PreviewBannerAdPositions();

    public final int adTypeOf(String sourceId) {
        return 0;
    }
}
