package app.graphics.pattern;

import app.base.common.StringDecoder;
import app.puzzle.resource.common.adapter.patterns.Patterns.PatternKeys;

/**
 * Each mode from 0 to 10 picks one fixed layout in onLayout. The label is a fixed prefix followed
 * by the mode number.
 */
public class ModeLayoutPattern extends BaseCellPattern {

    public ModeLayoutPattern(int mode) {
        super(mode);
        setLabel(StringDecoder.decode("UEcBeA==") + mode);
    }

    @Override
    public void onLayout() {
        // There is no default branch, so a mode outside 0 to 10 adds nothing to the layout.
        switch (mode) {
            case 0: {
                setCells(0, 1, 3);
                break;
            }
            case 1: {
                setCells(0, 3, 1);
                break;
            }
            // Modes 2 to 5 lay four items in one style, then step the other style across indices 3
            // down to 0. Modes 2 and 3 go from 0.8 down to 0.2, and modes 4 and 5 run the same
            // values in reverse.
            case 2: {
                addItems(0, 4, PatternKeys.STYLE_B);
                putPattern(3, PatternKeys.STYLE_A, 0.8f);
                putPattern(2, PatternKeys.STYLE_A, 0.6f);
                putPattern(1, PatternKeys.STYLE_A, 0.4f);
                putPattern(0, PatternKeys.STYLE_A, 0.2f);
                break;
            }
            case 3: {
                addItems(0, 4, PatternKeys.STYLE_A);
                putPattern(3, PatternKeys.STYLE_B, 0.8f);
                putPattern(2, PatternKeys.STYLE_B, 0.6f);
                putPattern(1, PatternKeys.STYLE_B, 0.4f);
                putPattern(0, PatternKeys.STYLE_B, 0.2f);
                break;
            }
            case 4: {
                addItems(0, 4, PatternKeys.STYLE_B);
                putPattern(3, PatternKeys.STYLE_A, 0.2f);
                putPattern(2, PatternKeys.STYLE_A, 0.4f);
                putPattern(1, PatternKeys.STYLE_A, 0.6f);
                putPattern(0, PatternKeys.STYLE_A, 0.8f);
                break;
            }
            case 5: {
                addItems(0, 4, PatternKeys.STYLE_A);
                putPattern(3, PatternKeys.STYLE_B, 0.2f);
                putPattern(2, PatternKeys.STYLE_B, 0.4f);
                putPattern(1, PatternKeys.STYLE_B, 0.6f);
                putPattern(0, PatternKeys.STYLE_B, 0.8f);
                break;
            }
            // Modes 6 and 7 are mirror images of each other with the two styles swapped.
            case 6: {
                addItems(0, 3, PatternKeys.STYLE_A);
                addItems(2, 3, PatternKeys.STYLE_B);
                addItems(1, 2, PatternKeys.STYLE_B);
                addItems(0, 3, PatternKeys.STYLE_B);
                break;
            }
            case 7: {
                addItems(0, 3, PatternKeys.STYLE_B);
                addItems(2, 3, PatternKeys.STYLE_A);
                addItems(1, 2, PatternKeys.STYLE_A);
                addItems(0, 3, PatternKeys.STYLE_A);
                break;
            }
            case 8: {
                putPattern(0, PatternKeys.STYLE_A, 0.8f);
                addItems(1, 5, PatternKeys.STYLE_B);
                putPattern(0, PatternKeys.STYLE_A, 0.5f);
                putPattern(1, PatternKeys.STYLE_B, 0.5f);
                break;
            }
            case 9: {
                // The value 0.33333334f is the float nearest to one third.
                addItems(0, 3, PatternKeys.STYLE_A);
                addItems(2, 2, PatternKeys.STYLE_B);
                addItems(1, 3, PatternKeys.STYLE_B);
                putPattern(0, PatternKeys.STYLE_B, 0.75f);
                putPattern(0, PatternKeys.STYLE_B, 0.33333334f);
                break;
            }
            case 10: {
                setCells(0, 2, 1);
                putPattern(5, PatternKeys.STYLE_B, 0.5f);
                putPattern(4, PatternKeys.STYLE_B, 0.5f);
                break;
            }
        }
    }

    /**
     * This must stay equal to the number of cases in onLayout. BaseCellPattern checks the mode against
     * it before any field of this class is set, so it has to remain a constant.
     */
    @Override
    public int getCount() {
        return 11;
    }

}
