package album;

import app.shell.base.activity.BaseCallback.LifecycleHost;

import java.util.ArrayList;
import java.util.List;

import album.model.MediaItem3;

/**
 * Preview panel contract that is also a BaseCallback lifecycle host.
 */
public interface MediaPreviewContract extends LifecycleHost {
    void setItems(ArrayList<MediaItem3> list, int currentPosition);

    void setMediaItems(List<? extends MediaItem3> items);

    void setTitle(String name);


}
