package app.overlay.core;

/**
 * The shapes in which {@link GuideOverlayView} cuts the highlighted area out of its backdrop.
 */
public final class HighlightShapes {

    public static final int RECTANGLE = 0;
    public static final int ROUNDED_RECTANGLE = 1;

    private HighlightShapes() {
    }
}
