package app.gpuimage.effect.util.gl;

import android.opengl.GLES20;

/**
 * GL frame buffer calls of GlTexture: make one, give it a texture as its colour, clear it, delete
 * it with its texture.
 */
public final class FrameBufferHelper {
    public static final FrameBufferHelper INSTANCE = new FrameBufferHelper();

    public final int createFrameBuffer() {
        int[] ids = new int[1];
        GLES20.glGenFramebuffers(1, ids, 0);
        return ids[0];
    }

    public final void attachTexture(int frameBufferId, int textureId) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public final void clear(int frameBufferId, float red, float green, float blue, float alpha) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId);
        GLES20.glClearColor(red, green, blue, alpha);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    // Bits 2, 4, 8 and 16 of the mask: red, green, blue and alpha left out, 0 each.
    public static void clear$default(FrameBufferHelper helper, int frameBufferId, float red, float green, float blue, float alpha, int mask, Object marker) {
        helper.clear(frameBufferId, (mask & 2) != 0 ? 0.0F : red, (mask & 4) != 0 ? 0.0F : green,
                (mask & 8) != 0 ? 0.0F : blue, (mask & 16) != 0 ? 0.0F : alpha);
    }

    public final void deleteFrameBuffer(int frameBufferId, int textureId) {
        GLES20.glDeleteFramebuffers(1, new int[]{frameBufferId}, 0);
        GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
    }
}
