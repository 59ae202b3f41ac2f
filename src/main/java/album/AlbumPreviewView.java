package album;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import album.model.MediaItem3;
import app.preview.media.ListUpdateTarget;

/**
 * Extends the app.preview.media ListUpdateTarget, not album.MediaPreviewContract, so update(List) is also required.
 */
public interface AlbumPreviewView extends ListUpdateTarget {
    void finish();

    /**
     * The position indexes into items.
     */
    void setItems(ArrayList<MediaItem3> items, int position);

    void showList(List<Object> result);

    void setTitle( String value);

    Activity getActivity();

    void onItemClick(MediaItem3 item, int position);
}
