package app.base.common.core.editor.stickers;

/**
 * A sticker placed on a picture.
 */
public class Sticker {
}
