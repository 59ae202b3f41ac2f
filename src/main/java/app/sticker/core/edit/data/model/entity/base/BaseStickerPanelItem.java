package app.sticker.core.edit.data.model.entity.base;

/**
 * The base of a sticker panel item: its path (the key the panel selects by), its preview picture's
 * address, its kind, and the count its row shows a badge for.
 */
public class BaseStickerPanelItem {
    public final String path;
    public final String previewUrl;
    public final StickerItemType type;
    public int count;

    public BaseStickerPanelItem(String path, String previewUrl, StickerItemType type) {
        this.path = path;
        this.previewUrl = previewUrl;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public int getCount() {
        return count;
    }
}
