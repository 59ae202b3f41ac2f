package app.editor.wallpaper.ui.playback.data.shared;

/**
 * What a wallpaper list request asks for: the category, whether only featured items, the page and
 * the sort order (-1: not sent).
 */
public class ItemQuery {
    public final int categoryId;
    public final boolean featured;
    public final int pageNumber;
    public final int sortOrder;

    public ItemQuery(int categoryId, boolean featured, int pageNumber, int sortOrder) {
        this.categoryId = categoryId;
        this.featured = featured;
        this.pageNumber = pageNumber;
        this.sortOrder = sortOrder;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public boolean isFeatured() {
        return featured;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getSortOrder() {
        return sortOrder;
    }
}
