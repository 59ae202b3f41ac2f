/*
 * Wraps one offscreen framebuffer with a color texture and a renderbuffer attachment, so drawing
 * can go somewhere other than the screen and the result can be reused as a texture. The
 * constructor and update() both end in create(), which allocates all three GL objects at the
 * current width and height. update() calls release() first, so the old objects are deleted before
 * new ids are written into the one-element arrays. render() and clear() bind the framebuffer only
 * while they run and unbind it before returning, and getTexture() hands out a lazily built wrapper
 * around the texture id. Every method issues GL calls, so each needs a current GL context.
 */
package app.gl.render.effect;

import android.opengl.GLES20;
import android.util.Log;

import app.gl.render.DebugFlags;
import app.graphics.core.geometry.Orientation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RenderTarget2 {
   /**
    * Each id array holds one GL name at index 0; the getters read that slot, and the glGen and
    * glDelete calls write or free it in place.
    */
   public final int[] framebufferIds;
   public final int[] textureIds;
   public final int[] renderbufferIds;
   public int height;
   public int width;
   /**
    * Cached wrapper for getTexture(); release() sets it to null so it never outlives the texture
    * id it wraps.
    */
   public TextureFilter texture;

   public RenderTarget2(int width, int height) {
      this.width = width;
      this.height = height;
      this.framebufferIds = new int[1];
      this.textureIds = new int[1];
      this.renderbufferIds = new int[1];
      this.create();
   }

   public final void update(int width, int height) {
      this.width = width;
      this.height = height;
      // The old objects are freed before create() generates new ones; without this, each resize
      // would leave the previous framebuffer, texture and renderbuffer allocated.
      this.release();
      this.create();
   }

   public final int getHeight() {
      return this.height;
   }

   public final int getWidth() {
      return this.width;
   }

   public final void release() {
      GLES20.glDeleteTextures(1, this.textureIds, 0);
      GLES20.glDeleteRenderbuffers(1, this.renderbufferIds, 0);
      GLES20.glDeleteFramebuffers(1, this.framebufferIds, 0);
      this.texture = null;
   }

   public final void create() {
      int[] maxSize = new int[1];
      GLES20.glGetIntegerv(3379, maxSize, 0);
      if (DebugFlags.Companion.isDebug()) {
         Log.i("info", "max texture size: " + maxSize[0]);
      }

      // The same array is reused, so the size check below compares both dimensions only against
      // this second value; the first query feeds only the debug log.
      GLES20.glGetIntegerv(34024, maxSize, 0);
      if (DebugFlags.Companion.isDebug()) {
         Log.i("info", "max renderbuffer size: " + maxSize[0]);
      }

      // Example: with a reported limit of 4096, a 4096x2048 target passes, while 5000x100 throws
      // before any GL object is generated.
      if (this.width > maxSize[0] || this.height > maxSize[0]) {
         throw new IllegalArgumentException("GL_MAX_RENDERBUFFER_SIZE " + maxSize[0]);
      } else {
         GLES20.glGenFramebuffers(1, this.framebufferIds, 0);
         GLES20.glGenRenderbuffers(1, this.renderbufferIds, 0);
         GLES20.glBindRenderbuffer(36161, this.getRenderbufferId());
         // The renderbuffer storage uses the same width and height as the texture, so both
         // attachments cover the same area.
         GLES20.glRenderbufferStorage(36161, 33189, this.width, this.height);
         GLES20.glBindRenderbuffer(36161, 0);
         GLES20.glGenTextures(1, this.textureIds, 0);
         GLES20.glBindTexture(3553, this.getTextureId());
         // Passing null allocates texture memory without uploading pixels; the contents stay
         // undefined until something clears or draws into the target.
         GLES20.glTexImage2D(3553, 0, 6408, this.width, this.height, 0, 6408, 5121, null);
         GLES20.glTexParameterf(3553, 10241, 9728.0F);
         GLES20.glTexParameterf(3553, 10240, 9729.0F);
         GLES20.glTexParameterf(3553, 10242, 33071.0F);
         GLES20.glTexParameterf(3553, 10243, 33071.0F);
         GLES20.glBindFramebuffer(36160, this.getFramebufferId());
         GLES20.glFramebufferTexture2D(36160, 36064, 3553, this.getTextureId(), 0);
         GLES20.glFramebufferRenderbuffer(36160, 36096, 36161, this.getRenderbufferId());
         // Unbinding restores the default framebuffer, so code running after create() still draws
         // to the screen.
         GLES20.glBindFramebuffer(36160, 0);
      }
   }

   public final void clear(float red, float green, float blue, float alpha) {
      GLES20.glEnable(3042);
      GLES20.glBlendFunc(1, 771);
      GLES20.glBindFramebuffer(36160, this.getFramebufferId());
      GLES20.glColorMask(true, true, true, true);
      GLES20.glClearColor(red, green, blue, alpha);
      GLES20.glClear(16640);
      // The viewport stays at this target's size after the unbind below, so later drawing to
      // another target needs its own viewport call.
      GLES20.glViewport(0, 0, this.width, this.height);
      GLES20.glBindTexture(3553, 0);
      GLES20.glBindFramebuffer(36160, 0);
   }

   public final int getRenderbufferId() {
      return this.renderbufferIds[0];
   }

   public final TextureFilter getTexture() {
      // Built on the first call with UP orientation and the size at that moment; update() nulls
      // the field, so the next call wraps the new id and size.
      if (this.texture == null) {
         TextureInfo info = new TextureInfo(this.width, this.height, Orientation.UP);
         this.texture = new TextureFilter(this.getTextureId(), info);
      }

      return this.texture;
   }

   /**
    * Runs block with this framebuffer bound and the viewport sized to it, so every draw call in
    * block lands in the texture; with clear set, the target is first filled with opaque white.
    */
   public final void render(boolean clear, Function0<Unit> block) {
      GLES20.glEnable(3042);
      GLES20.glBlendFunc(1, 771);
      GLES20.glBindFramebuffer(36160, this.getFramebufferId());
      if (clear) {
         GLES20.glColorMask(true, true, true, true);
         GLES20.glClearColor(1.0F, 1.0F, 1.0F, 1.0F);
         GLES20.glClear(16640);
      }

      GLES20.glViewport(0, 0, this.width, this.height);
      block.invoke();
      // Unbinding the texture and framebuffer afterwards means draws made after render() returns
      // go to the default framebuffer again.
      GLES20.glBindTexture(3553, 0);
      GLES20.glBindFramebuffer(36160, 0);
   }

   public final int getTextureId() {
      return this.textureIds[0];
   }

   public final int getFramebufferId() {
      return this.framebufferIds[0];
   }

   public final void setOption(int option) {
      // No-op.
   }
}
