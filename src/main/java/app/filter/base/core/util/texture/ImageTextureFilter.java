/*
 * Runs the source's fragment shader with a fixed GLSL ES 3.0 pass-through vertex shader and binds
 * an extra texture on unit 3. The texture bytes are uploaded on the first draw after they are
 * available, then the blend percent, load flag and status are passed as uniforms. onInit must run
 * before drawing so the uniform locations exist. release deletes the texture and re-arms loading.
 */
package app.filter.base.core.util.texture;

import android.content.Context;
import android.opengl.GLES20;

import bolts.Task;

import java.io.File;

import app.filter.base.core.util.texture.filter.FilterBase;
import app.filter.base.core.util.gl.TextureUtils;

public class ImageTextureFilter extends FilterBase {
   public int percentLocation;
   public FilterInfo source;
   public int statusLocation = -1;
   public int textureLocation;
   public int textureId = -1;
   public boolean needsLoad = true;
   public float percent = 0.7F;
   public int loadFinished = -1;
   public int loadFinishedLocation = -1;
   public int status = 0;

   public ImageTextureFilter(Context context, FilterInfo source) {
      super(source.shaderCode, getVertexShader(), ShaderConfig.INSTANCE.getConfig());
      this.source = source;
      if (source.data == null) {
         // Bytes arrive asynchronously; onDraw checks for null each frame, so early frames skip
         // the upload and send loadFinished as -1.
         Task.callInBackground(() -> {
            this.source.data = TextureFileReader.read(new File(this.source.onLineFilterPath)).bytes;
            return null;
         });
      }

   }

   @Override
   public void onDraw() {
      if (this.textureId <= 0) {
         this.textureId = TextureUtils.createTexture();
      }

      // GL_TEXTURE3
      GLES20.glActiveTexture(33987);
      if (this.needsLoad && this.source.data != null) {
         TextureUtils.loadTexture(this.textureId, this.source.data);
         this.needsLoad = false;
         this.loadFinished = 1;
      }

      // GL_TEXTURE_3D
      GLES20.glBindTexture(32879, this.textureId);
      // Sampler index 3 matches the texture unit activated above.
      GLES20.glUniform1i(this.textureLocation, 3);
      GLES20.glUniform1i(this.loadFinishedLocation, this.loadFinished);
      GLES20.glUniform1i(this.statusLocation, this.status);
   }

   @Override
   public void release() {
      super.release();
      GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
      this.textureId = -1;
      // textureId -1 makes the next onDraw create a fresh texture, and this flag makes it upload
      // the kept bytes again.
      this.needsLoad = true;
   }

   @Override
   public void setPercent(float value) {
      // Clamps to [0, 1], e.g. 1.4 becomes 1.0 and -0.2 becomes 0.0, before storing and uploading.
      float clamped = value;
      if (value < 0.0F) {
         clamped = 0.0F;
      } else if (value > 1.0F) {
         clamped = 1.0F;
      }

      this.percent = clamped;
      this.setFloat(this.percentLocation, clamped);
   }

   @Override
   public void applyParams() {
      super.applyParams();
      // Re-uploads the stored percent, 0.7 unless changed, through the same clamp.
      this.setPercent(this.percent);
      GLES20.glUniform1i(this.statusLocation, this.status);
   }

   @Override
   public void onInit() {
      super.onInit();
      this.textureLocation = GLES20.glGetUniformLocation(this.getProgram(), "inputImageTextureC");
      this.percentLocation = GLES20.glGetUniformLocation(this.getProgram(), "percent");
      this.loadFinishedLocation = GLES20.glGetUniformLocation(this.getProgram(), "uLoadFinished");
      this.statusLocation = GLES20.glGetUniformLocation(this.getProgram(), "uStatus");
   }

   public static final String getVertexShader() {
      return "#version 300 es\nin vec4 position;\nin vec4 inputTextureCoordinate;\n \nout vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}";
   }
}
