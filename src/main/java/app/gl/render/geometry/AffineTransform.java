package app.gl.render.geometry;

import app.graphics.core.geometry.Matrix2D;

/**
 * The affine transform an adjustment's range is built as (AspectFillMath.aspectFillTransform):
 * scale, translate and concat, on a Matrix2D.
 */
public final class AffineTransform {
    public static final Companion companion = new Companion();
    public final Matrix2D matrix;

    public AffineTransform(Matrix2D matrix) {
        this.matrix = matrix;
    }

    // This first, then other.
    public final AffineTransform concat(AffineTransform other) {
        return new AffineTransform(this.matrix.multiply(other.matrix));
    }

    public static final class Companion {
        public final AffineTransform scale(float factor) {
            return new AffineTransform(Matrix2D.Companion.scale(factor, factor));
        }

        public final AffineTransform translate(float x, float y) {
            return new AffineTransform(Matrix2D.Companion.translate(x, y));
        }
    }
}
