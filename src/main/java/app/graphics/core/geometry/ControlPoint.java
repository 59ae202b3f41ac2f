package app.graphics.core.geometry;

/**
 * A point in 2D (a curve control point, a vertex, a texture coordinate); mutable, since a curve
 * editor drags its points in place.
 */
public final class ControlPoint {
    public float x;
    public float y;

    public ControlPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    // A grid corner as the border filter reads it (PixelGrid.getLeft/getRight/getTop): x and y.
    public float getValue() {
        return x;
    }

    public float getSize() {
        return y;
    }

    /**
     * The point mapped by the matrix: x' = a*x + c*y + tx, y' = b*x + d*y + ty.
     */
    public ControlPoint transform(Matrix2D matrix) {
        return new ControlPoint(matrix.a * x + matrix.c * y + matrix.x, matrix.b * x + matrix.d * y + matrix.y);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ControlPoint)) return false;
        ControlPoint o = (ControlPoint) other;
        return Float.compare(x, o.x) == 0 && Float.compare(y, o.y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(x) * 31 + Float.floatToIntBits(y);
    }

    @Override
    public String toString() {
        return "Point(x=" + x + ", y=" + y + ')';
    }
}
