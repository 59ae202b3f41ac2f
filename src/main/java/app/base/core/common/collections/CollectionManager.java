package app.base.core.common.collections;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the pictures added to a named collection (kept in preferences).
 */
public final class CollectionManager {
    public static final String PREFS = "collections";

    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static Set<String> getItems(Context context, String key) {
        return new LinkedHashSet<>(prefs(context).getStringSet(key, new LinkedHashSet<>()));
    }

    /** Adds the picture at path to the collection. */
    public static final void addItem(Context context, String key, String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        Set<String> items = getItems(context, key);
        items.add(path);
        prefs(context).edit().putStringSet(key, items).apply();
    }

    /** Adds the picture at position of the list behind uri to the collection. */
    public static final void addItemAt(Context context, String key, String uri, int position) {
        if (uri == null || uri.isEmpty()) {
            return;
        }
        addItem(context, key, uri + "#" + position);
    }
}
