package app.ui.view;

import android.opengl.GLES20;

import app.core.image.gpu.engine.filter.base.GLFilter;
import app.base.common.StringDecoder;

public class Companion extends GLFilter {
  
  public int   intensityLocation;
  public float intensity;

  static
  {
    StringDecoder.decode("");
  }
  
  public Companion()
  {
    super(StringDecoder.decode(""), StringDecoder.decode(""), Companion.getDefaultShader());
    intensity = 0.0f;
  }

    
  public static final String getDefaultShader(){ 
    return StringDecoder.decode(""); 
  }
  
  public void setIntensity(final float intensity)
  {
    this.intensity = intensity;
    setUniformFloat(intensityLocation, this.intensity);
  }
  
  @Override
  public void onPreDraw()
  {
    super.onPreDraw();
    setIntensity(intensity);
  }
  
  @Override
  public void onInit()
  {
    super.onInit();
    intensityLocation = GLES20.glGetUniformLocation(getProgram(), StringDecoder.decode(""));
  }
}
