package app.shell.core.graphics.gpu.sticker;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stickers by id: the default (none) and those registered.
 */
public final class StickerRepository {
    public static final StickerRepository INSTANCE = new StickerRepository();

    private final StickerOverlay none = new StickerOverlay(0, null);
    private final Map<Integer, StickerOverlay> stickers = new LinkedHashMap<>();

    public final StickerOverlay getDefault() {
        return none;
    }

    public final synchronized StickerOverlay get(Context context, int id) {
        return id == none.id ? none : stickers.get(id);
    }
}
