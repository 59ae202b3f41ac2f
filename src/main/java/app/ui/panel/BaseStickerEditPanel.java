package app.ui.panel;

/**
 * The base of the sticker editor's panels (app/sticker/edit/module/ui/panel/base), typed by what a
 * panel edits. Its two empty panel bases need nothing of it but the type.
 */
public abstract class BaseStickerEditPanel<T> {
}
