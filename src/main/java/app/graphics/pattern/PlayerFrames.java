package app.graphics.pattern;

import static app.graphics.common.base.style.core.PatternConstants.Values.PATTERN_A;
import static app.graphics.common.base.style.core.PatternConstants.Values.PATTERN_B;

import app.base.common.StringDecoder;

/**
 * A panel with nine variants, each picked by state, that stacks layers and repeats of the two
 * patterns.
 */
public class PlayerFrames extends BasePanel {

    public PlayerFrames(int index) {
        super(index);
        // The title ends with the panel index, so each variant gets a distinct title.
        setTitle(StringDecoder.decode("UEcOeA==") + index);
    }

    @Override
    public int getSize() {
        // Must stay equal to the number of cases in setup and to the loop bound of 9 used for this
        // class in StatusBarHelper.
        return 9;
    }

    @Override
    public void setup() {
        // A state outside 0 to 8 matches no case and adds nothing.
        switch (state) {
            case 0:
                addLayer(0, PATTERN_A, 0.5f);
                addRepeat(1, 4, PATTERN_B);
                addRepeat(0, 3, PATTERN_B);
                break;
            // Mirrors case 0 with PATTERN_A and PATTERN_B swapped; cases 5 and 6 are paired the
            // same way.
            case 1:
                addLayer(0, PATTERN_B, 0.5f);
                addRepeat(1, 4, PATTERN_A);
                addRepeat(0, 3, PATTERN_A);
                break;
            case 2:
                addLayer(0, PATTERN_A, 0.5f);
                addGroup(1, 1, 2);
                break;
            case 3:
                addLayer(0, PATTERN_A, 2.0f / 3);
                addRepeat(1, 3, PATTERN_B);
                // Applied after the layer and repeat are added, as the last step of this variant.
                setOffset(0, 0.5f);
                break;
            case 4:
                addRepeat(0, 3, PATTERN_B);
                addRepeat(2, 3, PATTERN_A);
                addRepeat(0, 3, PATTERN_A);
                break;
            case 5:
                addLayer(0, PATTERN_A, 2.0f / 3);
                addLayer(1, PATTERN_B, 3.0f / 4);
                addLayer(0, PATTERN_A, 0.5f);
                addLayer(1, PATTERN_B, 2.0f / 5);
                addRepeat(0, 3, PATTERN_B);
                break;
            case 6:
                addLayer(0, PATTERN_B, 2.0f / 3);
                addLayer(1, PATTERN_A, 3.0f / 4);
                addLayer(0, PATTERN_B, 0.5f);
                addLayer(1, PATTERN_A, 2.0f / 5);
                addRepeat(0, 3, PATTERN_A);
                break;
            case 7:
                addLayer(0, PATTERN_B, 0.25f);
                addLayer(1, PATTERN_B, 2.0f / 3);
                addLayer(2, PATTERN_A, 0.5f);
                addLayer(1, PATTERN_A, 3.0f / 4);
                addLayer(1, PATTERN_A, 1.0f / 3);
                addLayer(0, PATTERN_A, 0.5f);
                break;
            case 8:
                addLayer(0, PATTERN_A, 0.25f);
                addLayer(1, PATTERN_A, 2.0f / 3);
                addRepeat(2, 3, PATTERN_B);
                addRepeat(0, 3, PATTERN_B);
                break;
        }
    }
}
