package app.report.item;

import java.util.List;

/**
 * One page of wallpapers from the server: the items and whether more pages follow.
 */
public class ItemsResult {
    public final boolean hasMore;
    public final List items;

    public ItemsResult(boolean hasMore, List items) {
        this.hasMore = hasMore;
        this.items = items;
    }

    public List getItems() {
        return items;
    }
}
