package app.gl.render.geometry;

import app.graphics.core.geometry.Matrix2D;
import app.graphics.core.geometry.Orientation;
import app.graphics.core.geometry.FloatSize;

/**
 * Turns an orientation into the transform that brings a texture upright: quarter turns about the
 * centre of the size, after a horizontal flip for the mirrored orientations (the mirror flag flips
 * once more). Quarter turns counter-clockwise: UP 0, LEFT 1, DOWN 2, RIGHT 3.
 */
public final class OrientationMatrix {
    public final int quarterTurns;
    public final boolean mirrored;

    public OrientationMatrix(int quarterTurns, boolean mirrored) {
        this.quarterTurns = quarterTurns;
        this.mirrored = mirrored;
    }

    public static OrientationMatrix create(Orientation orientation, boolean mirror) {
        int turns;
        switch (orientation) {
            case LEFT:
            case LEFT_MIRRORED:
                turns = 1;
                break;
            case DOWN:
            case DOWN_MIRRORED:
                turns = 2;
                break;
            case RIGHT:
            case RIGHT_MIRRORED:
                turns = 3;
                break;
            default:
                turns = 0;
        }
        boolean mirrored = orientation == Orientation.UP_MIRRORED || orientation == Orientation.DOWN_MIRRORED
                || orientation == Orientation.LEFT_MIRRORED || orientation == Orientation.RIGHT_MIRRORED;
        return new OrientationMatrix(turns, mirrored != mirror);
    }

    public Matrix2D apply(FloatSize size) {
        float cx = size.getWidth() * 0.5f;
        float cy = size.getHeight() * 0.5f;
        Matrix2D m = Matrix2D.Companion.translate(-cx, -cy);
        if (this.mirrored) {
            m = m.multiply(Matrix2D.Companion.scale(-1f, 1f));
        }
        for (int i = 0; i < this.quarterTurns; i++) {
            m = m.multiply(new Matrix2D(0f, 1f, -1f, 0f, 0f, 0f));
        }
        return m.multiply(Matrix2D.Companion.translate(cx, cy));
    }
}
