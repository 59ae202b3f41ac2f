package app.base.common.core.media.model.video;

import app.base.common.core.media.local.LocalImageItem;

/**
 * A picked video from the device's album.
 */
public class LocalVideoItem extends LocalImageItem {
    public LocalVideoItem(String path, int type) {
        super(path, type);
    }
}
