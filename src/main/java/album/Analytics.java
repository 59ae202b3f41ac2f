package album;

import java.util.ArrayList;

import album.model.MediaItem3;
import app.preview.media.BasePanel;

/**
 * Extends the app.preview.media BasePanel, so update(List) is also required.
 */
public interface Analytics extends BasePanel {
    void exit();

    void setItems(ArrayList<MediaItem3> items, int position);

    void setTitle(String name);
}
