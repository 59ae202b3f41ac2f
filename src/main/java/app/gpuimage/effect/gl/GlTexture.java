package app.gpuimage.effect.gl;

import app.gpuimage.effect.util.gl.TextureHelper;

import app.gpuimage.effect.util.gl.FrameBufferHelper;

public final class GlTexture {
   public int frameBufferId = -1;
   public int textureId = -1;

   public final int getTextureId() {
      return this.textureId;
   }

   public final void clear() {
      // Clears the frame buffer with the default colour
      FrameBufferHelper.clear$default(FrameBufferHelper.INSTANCE, this.frameBufferId, 0.0F, 0.0F, 0.0F, 0.0F, 30, null);
   }

   /**
    * Storage is RGBA of width by height and is attached to the new frame buffer; calling again
    * without release() leaves the previous ids unreleased.
    */
   public final void create(int width, int height) {
      this.frameBufferId = FrameBufferHelper.INSTANCE.createFrameBuffer();
      this.textureId = TextureHelper.INSTANCE.createTexture();
      // 6408 is the GL_RGBA constant.
      int format = 6408; // GL_RGBA
      TextureHelper.INSTANCE.allocateStorage(this.textureId, width, height, format);
      FrameBufferHelper.INSTANCE.attachTexture(this.frameBufferId, this.textureId);
   }

   public final int getFrameBufferId() {
      return this.frameBufferId;
   }

   /**
    * Ids reset to -1, the same value as before create(), marking no live GL objects.
    */
   public final void release() {
      FrameBufferHelper.INSTANCE.deleteFrameBuffer(this.frameBufferId, this.textureId);
      this.frameBufferId = -1;
      this.textureId = -1;
   }

   // The names the filter groups (FilterGroup, FrameBorderGroup) call a texture by.
   public int width;
   public int height;

   /** Makes the frame buffer and its texture at the given size, in place of those made before. */
   public final void setSize(int width, int height) {
      if (this.frameBufferId >= 0) {
         release();
      }
      this.width = width;
      this.height = height;
      create(width, height);
   }

   public final void clearBuffer() {
      clear();
   }

   public final void delete() {
      release();
   }
}
