package app.base.common.ui.feature;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad position of a preview result page's banner, by the page's source. The positions come with
 * the app's ad configuration, which nothing here gives: an unknown source has position 0.
 */
public final class AdConfig {
    public static final AdConfig INSTANCE = new AdConfig();

    public final Map<String, Integer> positions = new HashMap<>();

    public final int adTypeOf(String sourceId) {
        Integer position = positions.get(sourceId);
        return position == null ? 0 : position;
    }
}
