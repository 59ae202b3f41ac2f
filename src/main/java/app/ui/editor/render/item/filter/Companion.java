package app.ui.editor.render.item.filter;

import app.core.image.gpu.engine.filter.FilterPreset;
import app.ui.editor.render.item.BaseItem;

public class Companion extends BaseItem {
  public boolean enabled;
  public FilterPreset preset;

  public Companion(final int type, final FilterPreset preset, final boolean selected) {
    super();
    Companion.this.type = type;
    Companion.this.preset = preset;
  }
}
