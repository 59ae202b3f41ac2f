package app.base.common.core.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures saved in this run (ProcessBitmapCoroutine adds each one it saves), newest last.
 */
public final class SavedImageStore {
    public static final Companion Companion = new Companion();
    private static final SavedImageStore instance = new SavedImageStore();

    public final List<String> items = new ArrayList<>();

    public final void saveItem(String path) {
        items.add(path);
    }

    public static final class Companion {
        public final SavedImageStore getInstance() {
            return instance;
        }
    }
}
