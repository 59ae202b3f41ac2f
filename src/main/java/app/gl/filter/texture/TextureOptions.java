package app.gl.filter.texture;

import android.graphics.PointF;
import android.opengl.GLES20;
import android.util.Log;

/**
 * Texture options of the GL filters (app/gpu/filter): the quad a filter draws on and the GL error
 * check its draw steps run.
 */
public final class TextureOptions {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** Logs the GL error left by the step named by the label; a set flag logs the label in any case. */
        public final void logCheck(String label, boolean flag) {
            int error = GLES20.glGetError();
            if (error != GLES20.GL_NO_ERROR) {
                Log.e("TextureOptions", label + " glError " + error);
            } else if (flag) {
                Log.d("TextureOptions", label);
            }
        }
    }

    /**
     * The four corners of a filter's quad in clip space, in the strip order of the filters' texture
     * coordinates (bottom left, bottom right, top left, top right); a corner not given is the full
     * screen's.
     */
    public static final class PixelGrid {
        public final PointF bottomLeft;
        public final PointF bottomRight;
        public final PointF topLeft;
        public final PointF topRight;

        public PixelGrid(PointF bottomLeft, PointF bottomRight, PointF topLeft, PointF topRight) {
            this.bottomLeft = bottomLeft;
            this.bottomRight = bottomRight;
            this.topLeft = topLeft;
            this.topRight = topRight;
        }

        // Bits 1, 2, 4 and 8 of the mask leave the corners at their defaults.
        public PixelGrid(PointF bottomLeft, PointF bottomRight, PointF topLeft, PointF topRight, int mask, Object marker) {
            this((mask & 1) != 0 ? new PointF(-1f, -1f) : bottomLeft,
                    (mask & 2) != 0 ? new PointF(1f, -1f) : bottomRight,
                    (mask & 4) != 0 ? new PointF(-1f, 1f) : topLeft,
                    (mask & 8) != 0 ? new PointF(1f, 1f) : topRight);
        }

        public PixelGrid copy() {
            return new PixelGrid(new PointF(bottomLeft.x, bottomLeft.y), new PointF(bottomRight.x, bottomRight.y),
                    new PointF(topLeft.x, topLeft.y), new PointF(topRight.x, topRight.y));
        }

        public float[] getValues() {
            return new float[]{bottomLeft.x, bottomLeft.y, bottomRight.x, bottomRight.y,
                    topLeft.x, topLeft.y, topRight.x, topRight.y};
        }
    }
}
