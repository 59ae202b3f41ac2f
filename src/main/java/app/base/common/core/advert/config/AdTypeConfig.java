package app.base.common.core.advert.config;

import java.util.HashMap;
import java.util.Map;

/**
 * The kind of ad configured for a position.
 */
public final class AdTypeConfig {
    public static final int TYPE_BANNER = 1;

    public static final Map<Integer, Integer> types = new HashMap<>();

    public static final int getType(int position) {
        Integer type = types.get(position);
        return type == null ? TYPE_BANNER : type;
    }
}
