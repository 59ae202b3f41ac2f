package album.view;

import java.util.ArrayList;

import album.model.MediaItem3;

/**
 * Shared by all holders; the camera tile uses onCameraClick, and icon rows use
 * onMediaListSelected.
 */
public interface MediaCallback {
    void onMediaSelected(MediaItem3 item, int position);

    void onMediaListSelected(ArrayList<MediaItem3> items, int index);

    void onAlbumClick();

    boolean isShowing();

    void onItemChecked(MediaItem3 item, int limit);

    void onCameraClick();
}
