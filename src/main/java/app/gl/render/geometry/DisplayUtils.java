package app.gl.render.geometry;

import app.graphics.core.geometry.Matrix2D;

/**
 * The affine transform an adjustment's range is built as (AspectFillMath.aspectFillTransform):
 * scale, translate and concat, on a Matrix2D.
 */
public final class DisplayUtils {
    public static final Companion companion = new Companion();
    public final Matrix2D matrix;

    public DisplayUtils(Matrix2D matrix) {
        this.matrix = matrix;
    }

    // This first, then other.
    public final DisplayUtils concat(DisplayUtils other) {
        return new DisplayUtils(this.matrix.multiply(other.matrix));
    }

    public static final class Companion {
        public final DisplayUtils scale(float factor) {
            return new DisplayUtils(Matrix2D.Companion.scale(factor, factor));
        }

        public final DisplayUtils translate(float x, float y) {
            return new DisplayUtils(Matrix2D.Companion.translate(x, y));
        }
    }
}
