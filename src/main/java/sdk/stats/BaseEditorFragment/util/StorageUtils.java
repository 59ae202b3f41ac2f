package sdk.stats.BaseEditorFragment.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import track.data.model.LogEvent;

/** The log events an uploader keeps, by its key, while no network is there (the newest 800). */
public final class StorageUtils {

    public static final int CAPACITY = 800;

    private static final Map<String, List<LogEvent>> stored = new HashMap<>();

    private StorageUtils() {
    }

    /** Keeps the events under the key; true once they stand there (the caller then clears its list). */
    public static synchronized boolean removeAll(List<LogEvent> events, String key) {
        List<LogEvent> list = stored.get(key);
        if (list == null) {
            list = new ArrayList<>();
            stored.put(key, list);
        }
        for (LogEvent event : new ArrayList<>(events)) {
            if (!list.contains(event)) {
                list.add(event);
            }
        }
        while (list.size() > CAPACITY) {
            list.remove(0);
        }
        return true;
    }

    /** Takes the events kept under the key. */
    public static synchronized List<LogEvent> loadEvents(String key) {
        List<LogEvent> list = stored.remove(key);
        return list == null ? new ArrayList<LogEvent>() : list;
    }

    public static synchronized void clear() {
        stored.clear();
    }
}
