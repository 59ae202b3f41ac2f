package app.base.core.common.data.local.model;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.cache.model3.PhotoEntry;

/**
 * The store of photo groups (group title to its entries) by key (written: the collage editor presenter reads
 * {@code getGroups(key)} and empties it with {@code clear()} when released). Nothing in the tree fills it, so a
 * key that was never filled gives an empty map.
 */
public final class PhotoGroupStore {

    public static final PhotoGroupStore INSTANCE = new PhotoGroupStore();

    public final Map<String, Map<String, List<PhotoEntry>>> groupsByKey = new HashMap<>();

    private PhotoGroupStore() {
    }

    public final Map<String, List<PhotoEntry>> getGroups(String key) {
        Map<String, List<PhotoEntry>> groups = groupsByKey.get(key);
        return groups != null ? groups : new LinkedHashMap<>();
    }

    public final void clear() {
        groupsByKey.clear();
    }
}
