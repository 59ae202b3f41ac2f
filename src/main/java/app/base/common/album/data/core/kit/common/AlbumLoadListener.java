package app.base.common.album.data.core.kit.common;

import app.base.common.album.data.core.common.AnimAlbum;

/**
 * The answer to a load of the album page's data: the data and whether more may follow, or why there is none.
 */
public interface AlbumLoadListener<T> {
    void onCancel(AnimAlbum result);

    void onSelect(T data, boolean more);
}
