package app.base.common.core.advert.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Numbers configured per ad position (e.g. the least time between two showings, in ms).
 */
public final class AdPositionConfig {
    public static final AdPositionConfig INSTANCE = new AdPositionConfig();

    public final Map<Integer, Long> values = new HashMap<>();

    public static final AdPositionConfig get() {
        return INSTANCE;
    }

    public final long getLong(int position) {
        Long value = values.get(position);
        return value == null ? 0L : value;
    }
}
