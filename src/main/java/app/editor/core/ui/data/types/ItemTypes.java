package app.editor.core.ui.data.types;

/**
 * The kinds of entry the puzzle grid's manager (PuzzleManager) places: pictures and stickers.
 */
public enum ItemTypes {
    PHOTO,
    STICKER
}
