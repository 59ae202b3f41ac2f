package app.base.core.util.panel;

import java.util.HashMap;
import java.util.Map;

/**
 * Which panels are shown, by name.
 */
public final class PanelState {
    public static final Map<String, Boolean> shown = new HashMap<>();

    public static final void showPanel(String name, boolean show) {
        shown.put(name, show);
    }
}
