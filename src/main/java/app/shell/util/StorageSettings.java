package app.shell.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The storage settings that FileUtil reads through DialogManager's secondary: the folder of the SD card
 * that the user granted (its tree Uri) and whether pictures are saved there; kept in preferences.
 */
public final class StorageSettings implements Settings2 {
    private static final String KEY_TREE_URI = "tree_uri";
    private static final String KEY_ENABLED = "enabled";

    private final SharedPreferences prefs;

    public StorageSettings(Context context) {
        prefs = context.getSharedPreferences("storage_settings", Context.MODE_PRIVATE);
    }

    @Override
    public String getLabel() {
        return prefs.getString(KEY_TREE_URI, null);
    }

    @Override
    public boolean isEnabled() {
        return prefs.getBoolean(KEY_ENABLED, false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    @Override
    public void setLabel(String label) {
        prefs.edit().putString(KEY_TREE_URI, label).apply();
    }
}
