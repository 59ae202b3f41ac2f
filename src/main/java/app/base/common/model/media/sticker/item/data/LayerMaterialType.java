package app.base.common.model.media.sticker.item.data;

/**
 * The kind of material a layer holds.
 */
public enum LayerMaterialType {
    NONE,
    PHOTO,
    STICKER,
    TEXT,
    ITEM,
    FRAME,
    GROUP
}
