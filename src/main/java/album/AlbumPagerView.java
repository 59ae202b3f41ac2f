package album;

import java.util.ArrayList;

import album.model.MediaItem3;
import app.preview.media.ListUpdateTarget;

/**
 * Extends the app.preview.media ListUpdateTarget, so update(List) is also required.
 */
public interface AlbumPagerView extends ListUpdateTarget {
    void exit();

    void setItems(ArrayList<MediaItem3> items, int position);

    void setTitle(String name);
}
