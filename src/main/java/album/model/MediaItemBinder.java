/*
 * Two callbacks that each take an int and a MediaItem3.
 */
package album.model;

public interface MediaItemBinder {
    void showIndicatorView(int i, MediaItem3 mediaItem3);

    void bindItem(int i, MediaItem3 mediaItem3, boolean z);
}
