package app.ui.panel;

/**
 * The base of the sticker editor's panels (app/sticker/edit/module/ui/panel/base), typed by what a
 * panel edits. Written by the editing part with what its two empty panel bases need (nothing but
 * the type); the gallery-ui part owns it.
 */
public abstract class BaseStickerEditPanel<T> {
}
