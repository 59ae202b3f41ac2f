package app.base.common.model.media.sticker.item.data;

/**
 * The kind of material a layer holds.
 */
public enum BitmapChecker {
    NONE,
    PHOTO,
    STICKER,
    TEXT,
    ITEM,
    FRAME,
    GROUP
}
