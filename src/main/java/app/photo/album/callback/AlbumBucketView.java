/*
 * Callbacks a view implements to show, add and remove album MediaItem3 entries and to report
 * loading and selection.
 */
package app.photo.album.callback;

import java.util.ArrayList;

import album.model.MediaItem3;

public interface AlbumBucketView {
    boolean isLoading();

    void showItems(ArrayList<MediaItem3> images, int index, String title);

    void hideProgress();

    void addItem(MediaItem3 renamedItem);

    void notifyChanged();

    void removeItem(MediaItem3 mediaItem);

    void clearSelection();

    int getSelectedCount();
}
