package app.base.common.model.media.sticker.item.data;

import java.io.Serializable;

/**
 * A material a layer shows (sticker, photo, text, frame...): its id, kind and resource fields.
 */
public class StickerMaterial implements Serializable {
    public final String id;
    public final int type;
    public final String url;
    public final int category;
    public final String mimeType;
    public final String fontPath;
    public final String textColor;
    public final String label;
    public final String uniqueKey;
    public final boolean visible;
    public final String identifier;
    public final LayerMaterialType kind;
    public final int length;
    public int progress;
    public String error;
    public int retries;

    public StickerMaterial(String id, int type, String url, int category, String mimeType, String fontPath,
                             String textColor, String label, String uniqueKey, boolean visible, String identifier,
                             LayerMaterialType kind, int length, int progress, String error, int retries) {
        this.id = id;
        this.type = type;
        this.url = url;
        this.category = category;
        this.mimeType = mimeType;
        this.fontPath = fontPath;
        this.textColor = textColor;
        this.label = label;
        this.uniqueKey = uniqueKey;
        this.visible = visible;
        this.identifier = identifier;
        this.kind = kind;
        this.length = length;
        this.progress = progress;
        this.error = error;
        this.retries = retries;
    }

    public String getId() {
        return id;
    }

    public LayerMaterialType getKind() {
        return kind;
    }

    public int getType() {
        return category;
    }

    public String getLabel() {
        return label;
    }

    public int getLength() {
        return length;
    }
}
