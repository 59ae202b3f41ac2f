package album;

import app.shell.activity.BaseCallback;

import java.util.ArrayList;
import java.util.List;

import album.model.MediaItem3;

/**
 * Preview panel contract that is also a BaseCallback lifecycle host.
 */
public interface BasePanel extends BaseCallback.LifecycleHost {
    void setItems(ArrayList<MediaItem3> list, int currentPosition);

    void setMediaItems(List<? extends MediaItem3> items);

    void setTitle(String name);


}
