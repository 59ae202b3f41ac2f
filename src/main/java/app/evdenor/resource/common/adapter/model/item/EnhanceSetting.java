package app.evdenor.resource.common.adapter.model.item;

import app.puzzle.resource.common.adapter.patterns.base.PatternItem;

/**
 * The base of the slanted collage layouts, which the puzzle picker tells from the straight ones when it
 * opens the editor; the tree holds no slanted layout.
 */
public abstract class EnhanceSetting extends PatternItem {
}
