package app.editor.core.ui.playback.model.source;

import java.io.Serializable;

import app.editor.wallpaper.ui.playback.data.shared.ItemQuery;

/**
 * The wallpaper list a preview page goes on with: the page it asks for next and the page size, the
 * list's type and its sort order (-1: not sent). The preview asks it for the next page's query as the
 * user reaches the end of the list.
 */
public final class WallpaperPagingParams implements Serializable {
    public int page;
    public final int size;
    public final int type;
    public final int sort;

    public WallpaperPagingParams(int page, int size, int type, int sort) {
        this.page = page;
        this.size = size;
        this.type = type;
        this.sort = sort;
    }

    /** The query of the list's next page; each call moves the list one page on. */
    public final ItemQuery getKey() {
        return new ItemQuery(this.page++, this.size, this.type, this.sort);
    }
}
