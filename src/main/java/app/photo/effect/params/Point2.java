package app.photo.effect.params;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Mutable integer pair used as the edit size.
 */
public final class Point2 {
    public int x;

    /**
     * set the point's x coordinate
     */
    public final void setX(int value) { this.x = value; }

    /**
     * Returns the first coordinate (x)
     */
    public final int getX() { return this.x; }

    public int y;

    /**
     * set the point's y coordinate
     */
    public final void setY(int value) { this.y = value; }

    /**
     * Returns the second coordinate (y)
     */
    final public int getY() { return this.y; }

    public Point2(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Bit 1 zeroes x and bit 2 zeroes y; mask 3 gives (0,0).
     */
    public /* synthetic */ Point2(int x, int y, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : x, (mask & 2) != 0 ? 0 : y);
    }
}
