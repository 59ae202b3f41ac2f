package app.storage.pref.editor;

import android.content.Context;
import android.content.SharedPreferences;

import app.device.CoreSdk;

/** A named preferences file of the app (written: the tree asks it for a file by name and its switches). */
public final class PrefStore {
    private final SharedPreferences prefs;

    private PrefStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static PrefStore get(String name) {
        return new PrefStore(CoreSdk.getContext().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }
}
