/*
 * Sets up a cell pattern whose layout depends on a numeric mode passed to the constructor. The
 * constructor hands that mode to BaseCellPattern and builds a label ending in the mode number.
 * onLayout then uses a switch on mode to choose a set of setCells, setScale, putPattern and
 * addItems calls. getCount reports a fixed count that does not depend on the mode.
 */
package app.puzzle.resource.common.layout.pattern;

import app.base.common.StringDecoder;
import app.graphics.pattern.BaseCellPattern;
import app.puzzle.resource.common.adapter.patterns.Patterns.PatternKeys;

public class MultiModePatternLayout extends BaseCellPattern {
    public MultiModePatternLayout(int mode) {
        super(mode);
        // The decoded prefix is the same for every instance, so the appended mode number is what
        // tells labels apart; for example, mode 3 gives that prefix followed by "3".
        setLabel(StringDecoder.decode("UEcPeA==") + mode);
    }

    @Override
    public void onLayout() {
        // each mode sets up its own frame and guide points
        switch (mode) {
            // Modes 0 and 1 pass the same three values to setCells, with the last two swapped.
            case 0:
                setCells(0, 1, 2);
                break;
            case 1:
                setCells(0, 2, 1);
                break;
            // Modes 2 to 5 repeat one pattern with the frame proportions and alignment rotated.
            // The two points land on the items named in each putPattern call.
            case 2:
                setScale(0, 2f / 3f, .5f);
                putPattern(3, PatternKeys.STYLE_A, .5f);
                putPattern(2, PatternKeys.STYLE_A, .5f);
                break;
            case 3:
                setScale(0, .5f, 2f / 3f);
                putPattern(3, PatternKeys.STYLE_B, .5f);
                putPattern(1, PatternKeys.STYLE_B, .5f);
                break;
            case 4:
                setScale(0, .5f, 1f / 3f);
                putPattern(2, PatternKeys.STYLE_B, .5f);
                putPattern(0, PatternKeys.STYLE_B, .5f);
                break;
            case 5:
                setScale(0, 1f / 3f, .5f);
                putPattern(1, PatternKeys.STYLE_A, .5f);
                putPattern(0, PatternKeys.STYLE_A, .5f);
                break;
            // Mode 6 places one STYLE_B pattern at 0.8 on item 0, then adds STYLE_A items with the
            // arguments 1 and 5.
            case 6:
                putPattern(0, PatternKeys.STYLE_B, .8f);
                addItems(1, 5, PatternKeys.STYLE_A);
                break;
            // Mode 7 puts two patterns on item 1, a STYLE_B at 2/3 and a STYLE_A at 0.25, so one
            // item can take more than one putPattern call.
            case 7:
                putPattern(0, PatternKeys.STYLE_B, .25f);
                putPattern(1, PatternKeys.STYLE_B, 2f / 3f);
                putPattern(1, PatternKeys.STYLE_A, .25f);
                putPattern(2, PatternKeys.STYLE_A, 2f / 3f);
                putPattern(4, PatternKeys.STYLE_A, .5f);
                break;
            // Modes 8, 10 and 12 pass one ratio to setScale instead of two.
            case 8:
                setScale(0, 1f / 3f);
                putPattern(1, PatternKeys.STYLE_A, .5f);
                putPattern(4, PatternKeys.STYLE_B, .5f);
                break;
            case 9:
                setScale(0, 2f / 3f, 1f / 3f);
                putPattern(3, PatternKeys.STYLE_A, .5f);
                putPattern(0, PatternKeys.STYLE_B, .5f);
                break;
            case 10:
                setScale(0, 2f / 3f);
                putPattern(2, PatternKeys.STYLE_A, .5f);
                putPattern(1, PatternKeys.STYLE_B, .5f);
                break;
            case 11:
                setScale(0, 1f / 3f, 2f / 3f);
                putPattern(3, PatternKeys.STYLE_B, .5f);
                putPattern(0, PatternKeys.STYLE_A, .5f);
                break;
            case 12:
                setScale(0, 1f / 3f);
                putPattern(2, PatternKeys.STYLE_B, .5f);
                putPattern(1, PatternKeys.STYLE_A, .5f);
                break;
            // Any mode not matched above, including negative values, gets exactly the same calls
            // as mode 2.
            default:
                setScale(0, 2f / 3f, .5f);
                putPattern(3, PatternKeys.STYLE_A, .5f);
                putPattern(2, PatternKeys.STYLE_A, .5f);
                break;
        }
    }

    @Override
    public int getCount() {
        // 4 * 3 gives 12 for every instance, whatever its mode.
        return 4 * 3;
    }
}
