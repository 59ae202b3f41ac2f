package app.core.base.feature.material.tab.api.common;

/** A sticker of the sticker panel: its id and the path of its picture. */
public class StickerMaterial {
    public final String id;
    public final String path;

    public StickerMaterial(String id, String path) {
        this.id = id;
        this.path = path;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
