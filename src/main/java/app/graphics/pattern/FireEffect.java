package app.graphics.pattern;

import app.base.common.StringDecoder;
import app.puzzle.resource.common.graphics.anchor.Anchors.Anchor;

public class FireEffect extends BasePanel {
  // decoded once when the class loads; the result is not used
  static {
    StringDecoder.decode("JwVMJz4VGFg8CgkedTQUDh9N");
  }

	public FireEffect(int id) {
    super(id);
    setLabel(StringDecoder.decode("UEcNeA==") + id);
  }
  
  @Override
  public void apply() {
    // Cases 0 to 7 match the eight values from getStepCount; any other mode repeats case 1 with
    // four center bands.
    switch (this.mode) {
      case 0:
        addFade(0, 0.5F);
        break;
      case 1:
        addBands(0, 4, Anchor.CENTER);
        break;
      case 2:
        // The fractions pair up: 0.6666667 and 0.33333334 add to one, as in the two center layers
        // of case 7.
        addLayer(0, Anchor.CENTER, 0.6666667F);
        addBands(1, 3, Anchor.EDGE);
        break;
      case 3:
        addBands(0, 4, Anchor.EDGE);
        break;
      // Mirror of case 2, with center and edge swapped.
      case 4:
        addLayer(0, Anchor.EDGE, 0.6666667F);
        addBands(1, 3, Anchor.CENTER);
        break;
      case 5:
        addLayer(0, Anchor.EDGE, 0.33333334F);
        addBands(0, 3, Anchor.CENTER);
        break;
      case 6:
        addLayer(0, Anchor.CENTER, 0.33333334F);
        addBands(0, 3, Anchor.EDGE);
        break;
      case 7:
        addLayer(0, Anchor.EDGE, 0.5F);
        addLayer(1, Anchor.CENTER, 0.6666667F);
        addLayer(1, Anchor.CENTER, 0.33333334F);
        break;
      default:
        addBands(0, 4, Anchor.CENTER);
        break;
    } 
  }
  
  @Override
  public int getStepCount() {
    // Keep equal to the number of explicit cases in apply.
    return 8;
  }
}
