package app.gpu.filter.texture.options;

import android.opengl.GLES20;

import app.gpuimage.effect.util.gl.TextureHelper;

/**
 * The texture of a one-input filter (OneInputFilter): made and deleted by id.
 */
public final class InputTextureHelper {
    public static final InputTextureHelper INSTANCE = new InputTextureHelper();

    public final int generateTexture() {
        return TextureHelper.INSTANCE.createTexture();
    }

    // Ids below 1 were never made.
    public final void deleteTexture(int textureId) {
        if (textureId > 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        }
    }
}
