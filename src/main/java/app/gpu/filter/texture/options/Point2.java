package app.gpu.filter.texture.options;

/**
 * A point of a filter's quad (PixelGrid): in clip space, or in pixels from the top left once the
 * grid has a size.
 */
public final class Point2 {
    public final float x;
    public final float y;

    public Point2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
