package app.gallery.lib.album.contract;

import java.util.ArrayList;
import java.util.List;

import album.model.MediaItem3;

/**
 * What the album grid of app.gallery.lib.album.data.AlbumMediaFragment does for its presenter
 * (AlbumMediaPresenter).
 */
public interface AlbumMediaView {
    /** The album's pictures, read; none: the empty view. */
    void onMediaLoaded(List<?> items);

    /** The list changed (a row taken out). */
    void onMediaUpdate(List<Object> items);

    void onItemClick(MediaItem3 mediaItem, int position);

    void onItemLongClick(MediaItem3 mediaItem, int position);

    void onMediaItemSelected(MediaItem3 mediaItem, int position);

    void onMediaPreview(ArrayList<MediaItem3> mediaList, int position);

    void onCropRequested(String source);

    void onRefresh();

    void onReload();

    void onResumeAnimation();
}
