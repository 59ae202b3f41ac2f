package app.base.common.album.page.album;

import app.base.common.album.data.fragment.AlbumPage;

/**
 * A page of the album's pager as the pager adapter keeps it.
 */
public final class ManagedAlbumPage {
    public AlbumPage page;

    public static ManagedAlbumPage create() {
        return new ManagedAlbumPage();
    }

    public void setPage(AlbumPage page) {
        this.page = page;
    }

    public AlbumPage getPage() {
        return page;
    }
}
