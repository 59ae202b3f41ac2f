package app.ui.view;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.core.image.gpu.engine.filter.base.GLFilter;
import app.core.image.gpu.engine.transform.Orientation;
import app.core.image.gpu.engine.util.TextureUtils;
import app.base.common.StringDecoder;
import app.ui.editor.render.util.TextureRotation;

public class BaseFilter extends GLFilter {
  
  public    int            textureId      = -1;
  public    Bitmap         bitmap;
  public    int            textureLocation;
  public ByteBuffer vertexBuffer;
  public    int            positionLocation;

  static
  {
    StringDecoder.decode("");
  }
  
  public BaseFilter(final String vertexShader, final String fragmentShader)
  {
    this(vertexShader, StringDecoder.decode(""), fragmentShader);
  }

  public BaseFilter(final String vertexShader, final String textureShader, final String fragmentShader)
  {
    super(vertexShader, textureShader, fragmentShader);
    setVertices(Orientation.NORMAL, false, false);
  }


  public void setBitmap(final Bitmap bitmap)
  {
    if ((bitmap == null) || (!bitmap.isRecycled()))
    {
      this.bitmap = bitmap;
      if (this.bitmap == null)
      {
        return;
      }
      runOnDraw(new Runnable()
      {
        
        @Override
        public void run()
        {
          if ((textureId == -1) && (bitmap != null) && (!bitmap.isRecycled()))
          {
            // GL_TEXTURE3
            GLES20.glActiveTexture(33987);
            textureId = TextureUtils.loadTexture(bitmap, -1, false);
          }
        }
      });
    }
  }
  
  public void setVertices(final Orientation orientation, 
                          final boolean flipHorizontal, final boolean flipVertical)
  {
    final float[] coordinates = TextureRotation.getRotation(orientation, flipHorizontal, flipVertical);
    final ByteBuffer buffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder());
    final FloatBuffer floatBuffer        = buffer.asFloatBuffer();
    floatBuffer.put(coordinates);
    ((Buffer) floatBuffer).flip();
    vertexBuffer       = buffer;
  }
  
  @Override
  public void onDraw()
  {
    GLES20.glEnableVertexAttribArray(positionLocation);
    GLES20.glActiveTexture(33987);
    GLES20.glBindTexture(3553, textureId);
    GLES20.glUniform1i(textureLocation, 3);
    ((Buffer) vertexBuffer).position(0);
    GLES20.glVertexAttribPointer(positionLocation, 2, 5126, false, 0, vertexBuffer);
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    GLES20.glDeleteTextures(1, new int[] { textureId }, 0);
    textureId = -1;
  }
  
  @Override
  public void onInit()
  {
    super.onInit();
    positionLocation = GLES20.glGetAttribLocation(getProgram(), StringDecoder.decode(""));
    textureLocation = GLES20.glGetUniformLocation(getProgram(), StringDecoder.decode(""));
    GLES20.glEnableVertexAttribArray(positionLocation);
    if ((bitmap != null) && (!bitmap.isRecycled())) {
      setBitmap(bitmap);
    }
  }
}
