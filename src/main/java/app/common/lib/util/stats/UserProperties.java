package app.common.lib.util.stats;

import java.util.HashMap;
import java.util.Map;

/**
 * Properties of the user that go with the logs (name -> value, with the group it belongs to).
 */
public final class UserProperties {
    private static final Map<String, String> values = new HashMap<>();
    private static final Map<String, String> groups = new HashMap<>();

    private UserProperties() {
    }

    public static synchronized void set(String name, String value, String group) {
        values.put(name, value);
        groups.put(name, group);
        StartScreenStats.log("user_property", name, value, group);
    }
}
