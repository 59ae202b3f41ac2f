package app.core.base.feature.media;

import app.model.common.sticker.data.common.TextData;

/** What a sticker layer shows: its type (0 a picture), the picture's path, material id and text. */
public class StickerLayerData {
    public int type;
    public String path;
    public String materialId;
    public TextData text;
}
