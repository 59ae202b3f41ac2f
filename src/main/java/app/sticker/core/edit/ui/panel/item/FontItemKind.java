package app.sticker.core.edit.ui.panel.item;

/**
 * The kind of a FontItem; DEFAULT where the caller gives none.
 */
public enum FontItemKind {
    DEFAULT
}
