package app.evdenor.resource.common.adapter.model.item;

import app.puzzle.resource.common.adapter.patterns.base.PatternItem;

/**
 * The base of the numbered slanted collage layouts, which the puzzle pickers tell from the straight ones
 * when they open the editor (its number is the layout's theme); the tree holds no slanted layout.
 */
public abstract class EnhanceSetting extends PatternItem {
    public int position;

    public int getPosition() {
        return position;
    }
}
