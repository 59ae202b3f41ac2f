package app.core.base.common.panel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.cache.dl.event.metrics.AvatarConfig;
import app.cache.dl.event.metrics.ImageTemplate;
import kotlin.Pair;
import kotlin.coroutines.Continuation;

/**
 * The categories of the video templates that the template page shows as tabs, and the one a deep
 * link chose.
 */
public final class TemplateCategoryStore {
    public static final Factory Companion = new Factory();

    public static final class Factory {
        public final TemplateCategoryStore instance = new TemplateCategoryStore();

        public final TemplateCategoryStore getInstance() {
            return instance;
        }
    }

    public final List<AvatarConfig> configs = new ArrayList<>();
    public AvatarConfig selected;

    /**
     * The tab index and the category that the link's id names, or null when no known category has
     * that id.
     */
    public final Pair<Integer, AvatarConfig> resolve(String from, String id, String type) {
        int classifyId;
        try {
            classifyId = Integer.parseInt(id.trim());
        } catch (Exception e) {
            return null;
        }
        for (int i = 0; i < configs.size(); i++) {
            AvatarConfig config = configs.get(i);
            if (config.getClassifyId() == classifyId) {
                return new Pair<>(i, config);
            }
        }
        return null;
    }

    public final void save(AvatarConfig config) {
        this.selected = config;
    }

    /** The template ids a list has reported as seen, by category id. */
    public final HashMap<Integer, HashSet<String>> seen = new HashMap<>();

    /** The category of a tab (its index among the categories); a category has no sub-tabs here. */
    public final AvatarConfig getConfig(int tab, int subTab) {
        return tab >= 0 && tab < configs.size() ? configs.get(tab) : null;
    }

    public final HashSet<String> getSeen(int classifyId) {
        return seen.get(classifyId);
    }

    public final void markSeen(int classifyId, HashSet<String> ids) {
        seen.put(classifyId, ids);
    }

    /** A list's refresh: the category's templates anew, without the rows the list added; none for none. */
    public final Object loadList(ArrayList<ImageTemplate> list, Continuation<? super ArrayList<ImageTemplate>> continuation) {
        return list == null ? null : new ArrayList<>(list);
    }
}
