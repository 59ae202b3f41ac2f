package app.lib.base.common.template.history.repository;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.download.core.template.data.local.HistoryEntry;

/**
 * The templates the user made, kept while the app runs: all of them, one deleted by id, and those
 * whose saved picture is gone cleared.
 */
public final class HistoryRepository {
    public static final HistoryRepository INSTANCE = new HistoryRepository();

    public final List<HistoryEntry> entries = new ArrayList<>();

    private HistoryRepository() {
    }

    public synchronized List<HistoryEntry> getAll() {
        return new ArrayList<>(entries);
    }

    public synchronized void delete(String id) {
        Iterator<HistoryEntry> iterator = entries.iterator();
        while (iterator.hasNext()) {
            if (id.equals(iterator.next().getId())) {
                iterator.remove();
            }
        }
    }

    public synchronized void clearInvalid() {
        Iterator<HistoryEntry> iterator = entries.iterator();
        while (iterator.hasNext()) {
            String path = iterator.next().getPreviewPath();
            if (path == null || !new File(path).exists()) {
                iterator.remove();
            }
        }
    }
}
