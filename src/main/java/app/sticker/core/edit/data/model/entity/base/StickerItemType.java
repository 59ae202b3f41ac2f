package app.sticker.core.edit.data.model.entity.base;

/**
 * The kind of a sticker panel item; the font and thumbnail items are of none.
 */
public enum StickerItemType {
    NONE
}
