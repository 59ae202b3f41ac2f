package app.graphics.pattern;

import app.base.common.StringDecoder;
import app.puzzle.resource.common.adapter.patterns.Patterns.PatternKeys;

public class ExplosionEffect extends BaseCellPattern {
  public ExplosionEffect(int id) {
    super(id);
    setLabel(StringDecoder.decode("UEcKeA==") + id);
  }
  
  @Override
  public void onLayout() {
    // Cases 0 to 5 cover the six values returned by getCount; any other mode falls back to the
    // same layout as case 2.
    switch (this.mode) {
      case 0:
        putPattern(0, PatternKeys.STYLE_A, 0.5F);
        putPattern(1, PatternKeys.STYLE_B, 0.5F);
        break;
      case 1:
        putPattern(0, PatternKeys.STYLE_A, 0.5F);
        putPattern(0, PatternKeys.STYLE_B, 0.5F);
        break;
      case 2:
        addItems(0, 3, PatternKeys.STYLE_A);
        break;
      case 3:
        addItems(0, 3, PatternKeys.STYLE_B);
        break;
      // Same two layers as case 1, added in reverse order so the edge layer comes before the
      // center layer.
      case 4:
        putPattern(0, PatternKeys.STYLE_B, 0.5F);
        putPattern(0, PatternKeys.STYLE_A, 0.5F);
        break;
      case 5:
        putPattern(0, PatternKeys.STYLE_B, 0.5F);
        putPattern(1, PatternKeys.STYLE_A, 0.5F);
        break;
      default:
        addItems(0, 3, PatternKeys.STYLE_A);
        break;
    } 
  }
  
  @Override
  public int getCount() {
    // Keep equal to the number of explicit cases in onLayout.
    return 6;
  }
}
