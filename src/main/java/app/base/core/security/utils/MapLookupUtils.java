package app.base.core.security.utils;

import java.util.Map;

/** Map look-ups of the security SDK's helpers. */
public final class MapLookupUtils {

    /** The map's value for the key, or the default when there is no map or no value. */
    public static String getValueOrDefault(Map<String, String> map, String key, String defaultValue) {
        if (map == null) {
            return defaultValue;
        }
        String value = map.get(key);
        return value == null ? defaultValue : value;
    }
}
