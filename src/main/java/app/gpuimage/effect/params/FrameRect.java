package app.gpuimage.effect.params;

/** A rectangle of a frame by its centre and size in pixels, whether it shows, and its border (ARGB colour, width). */
public final class FrameRect {
    public boolean visible;
    public int x;
    public int y;
    public int width;
    public int height;
    public int borderColor;
    public int borderWidth;

    public FrameRect(boolean visible, int x, int y, int width, int height, int borderColor, int borderWidth) {
        this.visible = visible;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final int getBorderColor() {
        return borderColor;
    }

    public final int getBorderWidth() {
        return borderWidth;
    }
}
