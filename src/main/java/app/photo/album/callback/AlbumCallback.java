package app.photo.album.callback;

import album.model.LoadType;

/**
 * Told by the album data manager each time a kind of media has been (re)loaded.
 */
public interface AlbumCallback {
    void onLoad(LoadType type);
}
