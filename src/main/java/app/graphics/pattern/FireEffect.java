package app.graphics.pattern;

import app.base.common.StringDecoder;
import app.puzzle.resource.common.adapter.patterns.Patterns.PatternKeys;

public class FireEffect extends BaseCellPattern {
  // decoded once when the class loads; the result is not used
  static {
    StringDecoder.decode("JwVMJz4VGFg8CgkedTQUDh9N");
  }

	public FireEffect(int id) {
    super(id);
    setLabel(StringDecoder.decode("UEcNeA==") + id);
  }
  
  @Override
  public void onLayout() {
    // Cases 0 to 7 match the eight values from getCount; any other mode repeats case 1 with
    // four center bands.
    switch (this.mode) {
      case 0:
        setScale(0, 0.5F);
        break;
      case 1:
        addItems(0, 4, PatternKeys.STYLE_A);
        break;
      case 2:
        // The fractions pair up: 0.6666667 and 0.33333334 add to one, as in the two center layers
        // of case 7.
        putPattern(0, PatternKeys.STYLE_A, 0.6666667F);
        addItems(1, 3, PatternKeys.STYLE_B);
        break;
      case 3:
        addItems(0, 4, PatternKeys.STYLE_B);
        break;
      // Mirror of case 2, with center and edge swapped.
      case 4:
        putPattern(0, PatternKeys.STYLE_B, 0.6666667F);
        addItems(1, 3, PatternKeys.STYLE_A);
        break;
      case 5:
        putPattern(0, PatternKeys.STYLE_B, 0.33333334F);
        addItems(0, 3, PatternKeys.STYLE_A);
        break;
      case 6:
        putPattern(0, PatternKeys.STYLE_A, 0.33333334F);
        addItems(0, 3, PatternKeys.STYLE_B);
        break;
      case 7:
        putPattern(0, PatternKeys.STYLE_B, 0.5F);
        putPattern(1, PatternKeys.STYLE_A, 0.6666667F);
        putPattern(1, PatternKeys.STYLE_A, 0.33333334F);
        break;
      default:
        addItems(0, 4, PatternKeys.STYLE_A);
        break;
    } 
  }
  
  @Override
  public int getCount() {
    // Keep equal to the number of explicit cases in onLayout.
    return 8;
  }
}
