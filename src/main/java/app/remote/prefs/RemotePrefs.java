package app.remote.prefs;

import android.content.Context;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The preferences service PrefsClient registers: the app's preference files (LocalPrefs) behind
 * CacheService. useLocal makes PrefsClient.getAll read the files directly.
 */
public class RemotePrefs extends CacheService.Stub {
    public static boolean useLocal = false;

    private final Context context;

    public RemotePrefs(Context context) {
        this.context = context;
    }

    @Override
    public void clear(String name) {
        LocalPrefs.clear(context, name);
    }

    @Override
    public boolean getBoolean(String name, String key, boolean defValue) {
        return LocalPrefs.getBoolean(context, name, key, defValue);
    }

    @Override
    public int getInt(String name, String key, int defValue) {
        return LocalPrefs.getInt(context, name, key, defValue);
    }

    @Override
    public long getLong(String name, String key, long defValue) {
        return LocalPrefs.getLong(context, name, key, defValue);
    }

    @Override
    public float getFloat(String name, String key, float defValue) {
        return LocalPrefs.getFloat(context, name, key, defValue);
    }

    @Override
    public String getString(String name, String key, String defValue) {
        return LocalPrefs.getString(context, name, key, defValue);
    }

    @Override
    public List<String> getStringList(String name, String key) {
        Set<String> values = LocalPrefs.getStringSet(context, name, key);
        return values != null ? new ArrayList<>(values) : null;
    }

    @Override
    public CursorWindow queryAll(String name) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ?> entry : LocalPrefs.getAll(context, name).entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Set) {
                bundle.putSerializable(entry.getKey(), new HashSet<>((Set<?>) value));
            } else if (value instanceof Serializable) {
                bundle.putSerializable(entry.getKey(), (Serializable) value);
            }
        }
        Parcel parcel = Parcel.obtain();
        byte[] bytes;
        try {
            bundle.writeToParcel(parcel, 0);
            bytes = parcel.marshall();
        } finally {
            parcel.recycle();
        }
        CursorWindow window = new CursorWindow(name);
        window.setNumColumns(1);
        window.allocRow();
        window.putBlob(bytes, 0, 0);
        return window;
    }

    @Override
    public void putBoolean(String name, String key, boolean value) {
        LocalPrefs.putBoolean(context, name, key, value);
    }

    @Override
    public void putInt(String name, String key, int value) {
        LocalPrefs.putInt(context, name, key, value);
    }

    @Override
    public void putLong(String name, String key, long value) {
        LocalPrefs.putLong(context, name, key, value);
    }

    @Override
    public void putFloat(String name, String key, float value) {
        LocalPrefs.putFloat(context, name, key, value);
    }

    @Override
    public void putString(String name, String key, String value) {
        LocalPrefs.putString(context, name, key, value);
    }

    @Override
    public void putStringList(String name, String key, List<String> value) {
        LocalPrefs.putStringSet(context, name, key, value != null ? new HashSet<>(value) : null);
    }

    @Override
    public void putBundle(String name, Bundle bundle) {
        LocalPrefs.putBundle(context, name, bundle);
    }

    @Override
    public void remove(String name, String key) {
        LocalPrefs.remove(context, name, key);
    }
}
