package app.editor.core.ui.playback.model.source;

import java.io.Serializable;

import app.editor.wallpaper.ui.playback.data.shared.ItemQuery;

/**
 * The wallpaper list a preview page goes on with: the list's category, whether it holds the featured
 * items, the page it has loaded last and its sort order. The preview asks it for the next page's
 * query as the user reaches the end of the list.
 */
public final class RequestParams implements Serializable {
    public final int categoryId;
    public final boolean featured;
    public int pageNumber;
    public final int sortOrder;

    public RequestParams(int categoryId, boolean featured, int pageNumber, int sortOrder) {
        this.categoryId = categoryId;
        this.featured = featured;
        this.pageNumber = pageNumber;
        this.sortOrder = sortOrder;
    }

    /** The query of the list's next page; each call moves the list one page on. */
    public final ItemQuery getKey() {
        this.pageNumber++;
        return new ItemQuery(this.categoryId, this.featured, this.pageNumber, this.sortOrder);
    }
}
