package app.sticker.core.edit.ui.panel.item;

/**
 * What a FontItem is checked against, as FontItem holds it (compared by identity, hashed); FontItem
 * reads none of its members.
 */
public final class FontMatchKey {
}
