package app.graphics.pattern;

import app.base.common.StringDecoder;
import app.puzzle.resource.common.adapter.patterns.Patterns.PatternKeys;

public class PatternB extends BaseCellPattern {

    /**
     * The label is a fixed prefix followed by the mode number.
     */
    public PatternB(int mode) {
        super(mode);
        setLabel(StringDecoder.decode("UEcIeA==") + mode);
    }

    @Override
    public void onLayout() {
        switch (mode) {
            case 0: {
                putPattern(0, PatternKeys.STYLE_A, 0.5f);
                break;
            }
            case 1: {
                putPattern(0, PatternKeys.STYLE_B, 0.5f);
                break;
            }
            case 2: {
                setScale(0, 0.5f);
                break;
            }
            case 3: {
                setCells(0, 2, 1);
                break;
            }
            case 4: {
                setCells(0, 1, 2);
                break;
            }
            case 5: {
                setCells(0, 2, 2);
                break;
            }
            // Any mode outside 0 to 5, including out-of-range ones that BaseCellPattern only logs, falls
            // back to the same layout as mode 0.
            default: {
                putPattern(0, PatternKeys.STYLE_A, 0.5f);
                break;
            }
        }
    }

    /**
     * This must match the explicit cases 0 to 5 in onLayout. BaseCellPattern uses it in its constructor
     * to range-check the mode.
     */
    @Override
    public int getCount() {
        return 6;
    }

}
