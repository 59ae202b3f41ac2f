package app.core.base.feature.data.model.watermark;

/** What a watermark shows: nothing, a text, or a picture. */
public enum WatermarkType {
    NONE,
    TEXT,
    IMAGE
}
