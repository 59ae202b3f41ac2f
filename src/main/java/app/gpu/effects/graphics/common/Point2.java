package app.gpu.effects.graphics.common;

/**
 * A corner or the centre of the pixelation filter's quad (PixelGrid), in pixels from the top left.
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
