package album.view;

import java.util.ArrayList;

import album.model.MediaItem3;

/**
 * Shared by all holders; the camera tile uses onCameraClick, and icon rows use
 * onMediaListSelected.
 */
public interface MediaCallback {
    default void onMediaSelected(MediaItem3 item, int position) {}

    void onMediaListSelected(ArrayList<MediaItem3> items, int index);

    default void onAlbumClick() {}

    default boolean isShowing() { return false; }

    default void onItemChecked(MediaItem3 item, int limit) {}

    default void onCameraClick() {}

    // The grid cell's check mark (MediaItemHolder); a page that has no check mark leaves these be.
    default boolean isMultiSelect() { return false; }

    default void onItemSelected(MediaItem3 item, int position) {}

    default void onItemUnselected(MediaItem3 item, int position) {}

    default void onSelectionCleared() {}
}
