package app.gl.filter.texture;

import android.opengl.GLES20;
import android.util.Log;

/**
 * Texture options of the GL filters (app/gpu/filter): the quad a filter draws on and the GL error
 * check its draw steps run.
 */
public final class GlErrorChecker {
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
}
