package app.photo.album.callback;

import java.util.ArrayList;

import album.model.MediaItem3;

/**
 * The album screen around an album grid (app.gallery.lib.album.data.AlbumMediaFragment): it takes
 * the grid's picks and previews, and may hold the back key while its album list shows.
 */
public interface AlbumBucketView {
    boolean isShowing();

    void hide();

    void onItemClick(MediaItem3 item);

    void onMediaItemSelected(MediaItem3 item);

    void showPreview(ArrayList<MediaItem3> items, int position, String title);

    void onRefresh();

    void reload();
}
