package app.photo.album.callback;

import java.util.List;

import album.model.MediaItem3;

/**
 * Source of media items, notifying a CheckListener when selection changes.
 */
public interface AlbumModel {
    int getItemCount();

    boolean hasName(String name);

    void setSelectionListener(CheckListener selectionListener);

    void load();

    void clear();

    void refresh();

    List<MediaItem3> getItems();

    /** Whether the page shows this source's strip above its grid (none does unless it says so). */
    default boolean isShown() {
        return false;
    }
}
