package app.filter.base.core.util.item;

import app.filter.base.core.util.download.FilterDownloadInfo;

/**
 * A row of the grouped filter list: the filter, its place in the list and its group's colour.
 */
public class FilterEntry {
    public final int order;
    public final FilterDownloadInfo info;
    public final int color;

    public FilterEntry(int order, FilterDownloadInfo info, int color) {
        this.order = order;
        this.info = info;
        this.color = color;
    }
}
