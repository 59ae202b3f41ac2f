package app.ui.editor.render.item.filter.chain;

import android.content.Context;

import app.core.image.gpu.engine.filter.FilterPreset;
import app.core.image.gpu.engine.filter.PresetFilter;
import app.core.image.gpu.engine.filter.PresetFilterFactory;
import app.core.image.gpu.engine.filter.base.GLFilter;
import app.base.common.StringDecoder;
import app.ui.editor.render.item.filter.group.FilterGroup;

public class Companion extends FilterGroup {
  
  public GLFilter currentLayer;
  
  public app.ui.view.Companion shaderFilter;
  
  public app.ui.editor.render.item.filter.group.Companion intensityFilter;

  public boolean enabled;

  static
  {
    StringDecoder.decode("");
  }
  
  public Companion()
  {
    super(null);
    this.currentLayer  = null;
    this.shaderFilter  = null;
    this.intensityFilter = null;
    this.enabled       = false;
    
  }

  public void setIntensity(final float intensity)
  {
    if (shaderFilter != null)
    {
      shaderFilter.setIntensity(intensity);
    }
  }
  
  public void ensureFilter()
  {
    if (shaderFilter == null)
    {
      shaderFilter = new app.ui.view.Companion();
      addLayer(shaderFilter);
    }
    addChildLayer();
  }
  
  @Override
  public void onSizeChanged(final int width, final int height)
  {
    for (int i = 0; i < getLayers().size(); ++i)
    {
      ((GLFilter) getLayers().get(i)).onSizeChanged(width, height);
    }
  }
  
  public void onRelease(final int value)
  {
  }
  
  public void showFilter(final Context context, final int intensity)
  {
    if (intensityFilter == null)
    {
      intensityFilter = new app.ui.editor.render.item.filter.group.Companion(context);
      intensityFilter.setIntensity(intensity);
      addLayer(intensityFilter);
      addChildLayer();
    }
    else
    {
      intensityFilter.setIntensity(intensity);
    }
  }

  public void enable()
  {
    enabled = true;
  }
  
  public void disable()
  {
    enabled = false;
  }
  
  public boolean isEnabled()
  {
    return enabled;
  }
  
  public void applyPreset(final Context context, 
                          final FilterPreset preset)
  {
    if (currentLayer != null)
    {
      if (!getLayers().isEmpty() && getLayers().size() > 0)
      {
        getLayers().remove(currentLayer);
      }
      currentLayer.release();
    }
    currentLayer = null;
    final PresetFilter presetFilter = PresetFilterFactory.INSTANCE.create(context, preset);


    currentLayer = presetFilter;
    if (currentLayer != null)
    {
      addLayer(currentLayer);
      addChildLayer();
    }
    onLayersChanged();
  }
}
