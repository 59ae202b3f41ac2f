package app.evdenor.resource.adapter.game.pattern;

import app.evdenor.resource.adapter.game.layout.Tiles;
import app.puzzle.resource.common.adapter.patterns.Patterns.PatternKeys;

/**
 * A numbered collage layout of straight cells (the tree's `app.graphics.pattern.BaseCellPattern`) under the names
 * the nine-picture layouts use: the mode is the layout's number, setup() lays its cells.
 */
public abstract class BaseNineGridPattern extends app.graphics.pattern.BaseCellPattern {

    public BaseNineGridPattern(int mode) {
        super(mode);
    }

    public abstract void setup();

    @Override
    public void onLayout() {
        setup();
    }

    public void setTitle(String title) {
        setLabel(title);
    }

    public static PatternKeys keyOf(Tiles.Style style) {
        return style == Tiles.Style.PRIMARY ? PatternKeys.STYLE_A : PatternKeys.STYLE_B;
    }

    /** Divides cell position by one line at ratio. */
    public void addTile(int position, Tiles.Style style, float ratio) {
        putPattern(position, keyOf(style), ratio);
    }

    /** Divides cell position by horizontalLines and verticalLines equal lines. */
    public void addGroup(int position, int horizontalLines, int verticalLines) {
        setCells(position, horizontalLines, verticalLines);
    }

    /** Divides cell position into count equal parts. */
    public void addRow(int position, int count, Tiles.Style style) {
        addItems(position, count, keyOf(style));
    }
}
