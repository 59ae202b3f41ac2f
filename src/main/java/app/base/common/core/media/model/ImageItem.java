package app.base.common.core.media.model;

/**
 * A picture or video the picker picked.
 */
public abstract class ImageItem {
    public final String path;

    public ImageItem(String path) {
        this.path = path;
    }
}
