/*
 * Holds a rectangle's four edges and its corner radius as float fields exposed through getters.
 */
package gallery.album.select;

public final class RoundedRectBounds {
    public float bottom;
    public float left;
    public float radius;
    public float right;
    public float top;

    public final float getBottom() {
        return this.bottom;
    }

    public final float getLeft() {
        return this.left;
    }

    public final float getRadius() {
        return this.radius;
    }

    public final float getRight() {
        return this.right;
    }

    public final float getTop() {
        return this.top;
    }

    /**
     * Stores the edges and radius as given; it does not check that left <= right or top <= bottom.
     */
    public RoundedRectBounds(float left, float top, float right, float bottom, int mask, float radius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.radius = radius;
    }
}
