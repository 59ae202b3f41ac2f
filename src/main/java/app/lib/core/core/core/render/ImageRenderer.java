package app.lib.core.core.core.render;

/**
 * How a renderer fits its image into the view.
 */
public final class ImageRenderer {
    private ImageRenderer() {
    }

    public enum ScaleType {
        CENTER_INSIDE,
        CENTER_CROP,
        FIT_XY
    }
}
