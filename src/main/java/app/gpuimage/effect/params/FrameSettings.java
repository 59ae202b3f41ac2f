package app.gpuimage.effect.params;

/**
 * A framed group's frame: the rectangle the picture is drawn into (centre, size, whether it shows,
 * its border) and the part of the picture it shows (padding: centre and size), in pixels of the
 * group's size.
 */
public final class FrameSettings {
    public final FrameRect rect;
    public final FrameRect padding;

    public FrameSettings(FrameRect rect, FrameRect padding) {
        this.rect = rect;
        this.padding = padding;
    }

    public final FrameRect getRect() {
        return rect;
    }

    public final FrameRect getPadding() {
        return padding;
    }
}
