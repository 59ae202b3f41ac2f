/*
 * Declares what an album list view must handle: loading and empty states, album updates, selection
 * changes, closing and back navigation, while also being a LifecycleHost.
 */
package album;

import app.shell.base.activity.BaseCallback.LifecycleHost;

import album.model.AlbumItem;

import java.util.List;

public interface AlbumListView extends LifecycleHost {

    void refresh();
    void showEmpty();

    /**
     * The wildcard lets callers pass a list of any AlbumItem subtype.
     */
    void setAlbums(List<? extends AlbumItem> albums);

    void hideLoading();

    void showLoading();

    void finish();

    void onAlbumSelected(AlbumItem item);

    void onAlbumDeselected(AlbumItem item);

    void close();

    void clearSelection();

    void onBack();
}
