package app.editor.wallpaper.ui.playback.data.shared;

/**
 * What a wallpaper list request asks for, under the getter names the repository reads them by: the
 * page and the page size (its limit object: getCategoryId, isFeatured), the type (getPageNumber) and
 * the sort order (getSortOrder) (-1: not sent).
 */
public class ItemQuery {
    public final int page;
    public final int size;
    public final int type;
    public final int sort;

    public ItemQuery(int page, int size, int type, int sort) {
        this.page = page;
        this.size = size;
        this.type = type;
        this.sort = sort;
    }

    public int getCategoryId() {
        return page;
    }

    public int isFeatured() {
        return size;
    }

    public int getPageNumber() {
        return type;
    }

    public int getSortOrder() {
        return sort;
    }
}
