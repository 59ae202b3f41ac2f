package app.photo.album.callback;

import album.model.AlbumItem;

/**
 * Receives the album a lookup or picker resolved.
 */
public interface AlbumCallback {
    void onAlbumSelected(AlbumItem album);
}
