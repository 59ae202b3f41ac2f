package app.gl.render.effect;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import app.graphics.core.geometry.Orientation;

/**
 * A GL texture with its size and orientation: a render target's colour texture, or one made from a
 * bitmap (the tone curve's 256x1 row).
 */
public final class TextureFilter {
    public int textureId;
    public final TextureInfo info;

    public TextureFilter(int textureId, TextureInfo info) {
        this.textureId = textureId;
        this.info = info;
    }

    public TextureFilter(Bitmap bitmap, Orientation orientation) {
        this(createTexture(bitmap), new TextureInfo(bitmap.getWidth(), bitmap.getHeight(), orientation));
    }

    // Bit 2 of the mask: the orientation was left out, UP is used.
    public TextureFilter(Bitmap bitmap, Orientation orientation, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(bitmap, (mask & 2) != 0 ? Orientation.UP : orientation);
    }

    public final int getTextureId() {
        return this.textureId;
    }

    public final TextureInfo getInfo() {
        return this.info;
    }

    public final void recycle() {
        GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
        this.textureId = -1;
    }

    public static int createTexture(Bitmap bitmap) {
        int[] ids = {app.gpuimage.effect.util.gl.TextureHelper.INSTANCE.createTexture()};
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return ids[0];
    }
}
