package app.base.common.core.ui.editor;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counters kept in preferences, by key.
 */
public final class BaseEditorFragment {
    public static final String PREFS = "editor_counts";

    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static int getCount(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void increment(Context context, String key) {
        SharedPreferences p = prefs(context);
        p.edit().putInt(key, p.getInt(key, 0) + 1).apply();
    }
}
