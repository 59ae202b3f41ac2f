package app.feature.core.ui.widget.indicator.base;

/**
 * How many items one page of the "play" pager holds.
 */
public final class PlayPageConfig {
    public static final int DEFAULT_PAGE_SIZE = 4;
    private static int pageSize = DEFAULT_PAGE_SIZE;

    private PlayPageConfig() {
    }

    public static int getPageSize() {
        return pageSize;
    }
}
