package app.photo.album.callback;

import app.photo.album.bucket.model.Album;

/**
 * Receives the album a lookup or picker resolved.
 */
public interface AlbumCallback {
    void onAlbumSelected(Album album);
}
