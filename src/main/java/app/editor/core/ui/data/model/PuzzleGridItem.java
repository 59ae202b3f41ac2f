package app.editor.core.ui.data.model;

import app.puzzle.editor.common.model.item.ItemData;

/**
 * An entry of a puzzle tab's grid that the grid's manager (PuzzleManager) places: its view type
 * and what it shows (the page fragment makes one of type 43 around a native ad).
 */
public class PuzzleGridItem extends ItemData {
    public final int type;
    public final Object content;

    public PuzzleGridItem(int type, Object content) {
        this.type = type;
        this.content = content;
    }
}
