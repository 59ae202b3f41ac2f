package album.host;

import java.util.ArrayList;

import album.model.MediaItem3;

/**
 * The page holding the album grid (the picker page album.data.AlbumPickerFragment): it keeps the
 * pictures chosen.
 */
public interface MediaSelectionHost {
    void onItemSelected(MediaItem3 item);

    void showList(ArrayList<MediaItem3> list, int position, String title);

    void onClear();

    boolean isEmpty();

    void moveItem(MediaItem3 item);

    void clearItems();
}
