package app.gallery.lib.album.model;

import album.model.MediaItem3;

/** Hears taps on the rows of an album grid that an ad loader lays out. */
public interface MediaItemListener {
    void onItemClick(int position, MediaItem3 item);

    void onItemLongClick(int position, MediaItem3 item, boolean checked);
}
