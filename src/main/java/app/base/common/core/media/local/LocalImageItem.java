package app.base.common.core.media.local;

import app.base.common.core.media.model.ImageItem;

/**
 * A picked picture from the device's album, with its media type.
 */
public class LocalImageItem extends ImageItem {
    public final int type;

    public LocalImageItem(String path, int type) {
        super(path);
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
