package app.base.common.core.media.remote;

import app.base.common.core.media.model.ImageItem;

/**
 * A picked picture from the server's material list, with the count the list gives it.
 */
public class RemoteImageItem extends ImageItem {
    public final int count;

    public RemoteImageItem(String path, int count) {
        super(path);
        this.count = count;
    }

    public final int getCount() {
        return count;
    }
}
