package app.camera;

import java.util.ArrayList;
import java.util.List;

import app.editor.core.common.ui.adapter.EditorAdapter;

/**
 * The editor adapters of the open editor screens.
 */
public final class EditorAdapterRegistry {
    public static final List<EditorAdapter> adapters = new ArrayList<>();

    public static void register(EditorAdapter adapter) {
        if (adapter != null && !adapters.contains(adapter)) {
            adapters.add(adapter);
        }
    }

    public static void unregister(EditorAdapter adapter) {
        adapters.remove(adapter);
    }
}
