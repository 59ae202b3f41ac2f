package app.editor.core.common.config.net;

import java.util.HashMap;
import java.util.Map;

/**
 * The cached switches of the online config, by key; a key the config never sent is off.
 */
public final class OnlineConfigSwitches {
    public static final OnlineConfigSwitches INSTANCE = new OnlineConfigSwitches();
    public final Map<String, Boolean> switches = new HashMap<>();

    public static OnlineConfigSwitches getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled(String key) {
        Boolean enabled = switches.get(key);
        return enabled != null && enabled;
    }
}
