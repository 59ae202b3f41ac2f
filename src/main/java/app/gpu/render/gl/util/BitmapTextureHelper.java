package app.gpu.render.gl.util;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/**
 * The second texture of a two-input filter (TwoInputFilter) and the bitmap filter's (BitmapTextureFilter): made,
 * loaded with a bitmap and deleted by id, as the
 * one-input filters' textures are.
 */
public final class BitmapTextureHelper {
    public static final BitmapTextureHelper INSTANCE = new BitmapTextureHelper();

    public final int createTexture() {
        return app.gpu.filter.texture.options.InputTextureHelper.INSTANCE.generateTexture();
    }

    public final void deleteTexture(int textureId) {
        app.gpu.filter.texture.options.InputTextureHelper.INSTANCE.deleteTexture(textureId);
    }

    /** Loads the bitmap into the texture; a set recycle flag frees the bitmap afterwards. */
    public final void uploadBitmap(int textureId, Bitmap bitmap, boolean recycle) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        if (recycle) {
            bitmap.recycle();
        }
    }

    // Bit 4 of the mask leaves the recycle flag at false.
    public static void uploadBitmap(BitmapTextureHelper probe, int textureId, Bitmap bitmap, boolean recycle, int mask, Object marker) {
        probe.uploadBitmap(textureId, bitmap, (mask & 4) == 0 && recycle);
    }
}
