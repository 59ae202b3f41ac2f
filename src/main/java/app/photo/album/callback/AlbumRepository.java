/*
 * Album data source that supplies buckets, all media and album items, loads albums through an
 * AlbumCallback, and deletes albums.
 */
package app.photo.album.callback;

import java.util.List;

import album.model.AlbumItem;
import album.model.MediaItem3;

public interface AlbumRepository {

    List<MediaItem3> getBuckets();

    List<MediaItem3> getAll();

    void load(AlbumItem album, long newId);

    void loadAlbum(String id, AlbumCallback listener);

    List<AlbumItem> getControllers();

    void deleteAlbum(String albumId);
}
