/*
 * Builds a numbered cell pattern whose layout is one of nine fixed arrangements, picked by the
 * inherited mode field. The constructor passes the index to the base class and builds a label from
 * decoded text plus that index. onLayout then makes base-class calls that place patterns and items
 * with the two imported style keys and fractional sizes.
 */
package app.graphics.pattern;

import static app.puzzle.resource.common.adapter.patterns.Patterns.PatternKeys.STYLE_A;
import static app.puzzle.resource.common.adapter.patterns.Patterns.PatternKeys.STYLE_B;

import app.base.common.StringDecoder;

public class PlayerFrames extends BaseCellPattern {

    public PlayerFrames(int index) {
        super(index);
        // The index is appended as decimal text, so index 3 gives the decoded text followed by
        // "3".
        setLabel(StringDecoder.decode("UEcOeA==") + index);
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of cases in onLayout and to the loop bound of 9 used for this
        // class in PatternFactory.
        return 9;
    }

    @Override
    public void onLayout() {
        // A mode outside 0 to 8 matches no case and adds nothing.
        switch (mode) {
            case 0:
                putPattern(0, STYLE_A, 0.5f);
                addItems(1, 4, STYLE_B);
                addItems(0, 3, STYLE_B);
                break;
            // Mirrors case 0 with STYLE_A and STYLE_B swapped; cases 5 and 6 are paired the
            // same way.
            case 1:
                putPattern(0, STYLE_B, 0.5f);
                addItems(1, 4, STYLE_A);
                addItems(0, 3, STYLE_A);
                break;
            case 2:
                putPattern(0, STYLE_A, 0.5f);
                // This is the only case that calls setCells, and the only one that uses a single
                // style key.
                setCells(1, 1, 2);
                break;
            case 3:
                // The float literal makes this a floating division, about 0.667f; written as 2 / 3
                // it would be integer division and yield 0. Later cases use the same form.
                putPattern(0, STYLE_A, 2.0f / 3);
                addItems(1, 3, STYLE_B);
                setScale(0, 0.5f);
                break;
            case 4:
                // Unlike the other cases, this one places no pattern and only adds items, using
                // STYLE_B once and STYLE_A twice.
                addItems(0, 3, STYLE_B);
                addItems(2, 3, STYLE_A);
                addItems(0, 3, STYLE_A);
                break;
            case 5:
                putPattern(0, STYLE_A, 2.0f / 3);
                putPattern(1, STYLE_B, 3.0f / 4);
                putPattern(0, STYLE_A, 0.5f);
                putPattern(1, STYLE_B, 2.0f / 5);
                addItems(0, 3, STYLE_B);
                break;
            case 6:
                putPattern(0, STYLE_B, 2.0f / 3);
                putPattern(1, STYLE_A, 3.0f / 4);
                putPattern(0, STYLE_B, 0.5f);
                putPattern(1, STYLE_A, 2.0f / 5);
                addItems(0, 3, STYLE_A);
                break;
            case 7:
                // Six putPattern calls and no addItems; slots 0 and 1 each receive more than one
                // call, in this order.
                putPattern(0, STYLE_B, 0.25f);
                putPattern(1, STYLE_B, 2.0f / 3);
                putPattern(2, STYLE_A, 0.5f);
                putPattern(1, STYLE_A, 3.0f / 4);
                putPattern(1, STYLE_A, 1.0f / 3);
                putPattern(0, STYLE_A, 0.5f);
                break;
            case 8:
                putPattern(0, STYLE_A, 0.25f);
                putPattern(1, STYLE_A, 2.0f / 3);
                addItems(2, 3, STYLE_B);
                addItems(0, 3, STYLE_B);
                break;
        }
    }
}
