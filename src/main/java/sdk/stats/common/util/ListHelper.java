package sdk.stats.common.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import data.stats.model.StatEvent;

/** The events an uploader keeps, by its key, while no network is there (the newest 1000). */
public final class ListHelper {

    public static final int CAPACITY = 1000;

    private static final Map<String, List<StatEvent>> stored = new HashMap<>();

    private ListHelper() {
    }

    public static synchronized List<StatEvent> source(String key) {
        List<StatEvent> list = stored.get(key);
        if (list == null) {
            list = Collections.synchronizedList(new ArrayList<StatEvent>());
            stored.put(key, list);
        }
        return list;
    }

    /** Keeps the items in the source; true once they stand there (the caller then clears its list). */
    public static boolean shouldClear(List<StatEvent> items, List<StatEvent> source) {
        synchronized (source) {
            for (StatEvent item : new ArrayList<>(items)) {
                if (!source.contains(item)) {
                    source.add(item);
                }
            }
            while (source.size() > CAPACITY) {
                source.remove(0);
            }
        }
        return true;
    }

    /** Takes the kept items out of the source. */
    public static List<StatEvent> copy(List<StatEvent> source) {
        synchronized (source) {
            List<StatEvent> copy = new ArrayList<>(source);
            source.clear();
            return copy;
        }
    }

    public static synchronized void clear() {
        stored.clear();
    }
}
