package app.base.common.module.item.helper;

import album.model.MediaItem3;

/** The kind of a media item as the exposure reports name it: its type number. */
public final class MediaTypeHelper {
    public static final MediaTypeHelper INSTANCE = new MediaTypeHelper();

    public String getType(MediaItem3 item) {
        return String.valueOf(item.type);
    }
}
