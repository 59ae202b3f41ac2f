package app.puzzle.editor.common.model.item;

/**
 * An item of a puzzle tab's list, as the tab adapter (app/puzzle/fragment/TabItemAdapter) hands it
 * to its listener on update and selection; the adapter reads none of its members.
 */
public class ItemData {
}
