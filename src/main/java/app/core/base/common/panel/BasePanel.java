package app.core.base.common.panel;

import java.util.ArrayList;
import java.util.List;

import app.cache.dl.event.metrics.AvatarConfig;
import kotlin.Pair;

/**
 * The categories of the video templates that the template page shows as tabs, and the one a deep
 * link chose.
 */
public final class BasePanel {
    public static final Factory Companion = new Factory();

    public static final class Factory {
        public final BasePanel instance = new BasePanel();

        public final BasePanel getInstance() {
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
}
