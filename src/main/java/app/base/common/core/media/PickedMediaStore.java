package app.base.common.core.media;

import java.util.ArrayList;
import java.util.List;

import app.base.common.core.media.model.ImageItem;

/**
 * The media the picker has picked, in the order they were picked.
 */
public final class PickedMediaStore {
    public static final List<ImageItem> picked = new ArrayList<>();

    private PickedMediaStore() {
    }

    /** The last count items picked (fewer when fewer were picked). */
    public static List<ImageItem> create(int count) {
        int from = Math.max(0, picked.size() - count);
        return new ArrayList<>(picked.subList(from, picked.size()));
    }
}
