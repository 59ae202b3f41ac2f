package app.core.base.feature.data.model.watermark;

/** A watermark of the watermark panel: its id, type and content (the text, or the picture's path). */
public class WatermarkItem {
    public final String id;
    public final WatermarkType type;
    public final String content;

    public WatermarkItem(String id, WatermarkType type, String content) {
        this.id = id;
        this.type = type;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public WatermarkType getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
