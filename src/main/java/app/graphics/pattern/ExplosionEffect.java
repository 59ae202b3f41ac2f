package app.graphics.pattern;

import app.base.common.StringDecoder;
import app.puzzle.resource.common.graphics.anchor.Anchors.Anchor;

public class ExplosionEffect extends BasePanel {
  public ExplosionEffect(int id) {
    super(id);
    setLabel(StringDecoder.decode("UEcKeA==") + id);
  }
  
  @Override
  public void apply() {
    // Cases 0 to 5 cover the six values returned by getStepCount; any other mode falls back to the
    // same layout as case 2.
    switch (this.mode) {
      case 0:
        addLayer(0, Anchor.CENTER, 0.5F);
        addLayer(1, Anchor.EDGE, 0.5F);
        break;
      case 1:
        addLayer(0, Anchor.CENTER, 0.5F);
        addLayer(0, Anchor.EDGE, 0.5F);
        break;
      case 2:
        addBands(0, 3, Anchor.CENTER);
        break;
      case 3:
        addBands(0, 3, Anchor.EDGE);
        break;
      // Same two layers as case 1, added in reverse order so the edge layer comes before the
      // center layer.
      case 4:
        addLayer(0, Anchor.EDGE, 0.5F);
        addLayer(0, Anchor.CENTER, 0.5F);
        break;
      case 5:
        addLayer(0, Anchor.EDGE, 0.5F);
        addLayer(1, Anchor.CENTER, 0.5F);
        break;
      default:
        addBands(0, 3, Anchor.CENTER);
        break;
    } 
  }
  
  @Override
  public int getStepCount() {
    // Keep equal to the number of explicit cases in apply.
    return 6;
  }
}
