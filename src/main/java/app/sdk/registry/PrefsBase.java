package app.sdk.registry;

import android.content.Context;

import app.cache.update.CloudStorage;

/**
 * A settings table of the ad SDK: a property file of the cloud configuration (CloudStorage) under the
 * table's name. Reads give the caller's default while the file or the key is absent.
 */
public class PrefsBase {
    public final Context context;
    public final String tableName;

    public PrefsBase(Context context, String tableName) {
        this.context = context;
        this.tableName = tableName;
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return CloudStorage.getString(tableName, key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return CloudStorage.getInt(tableName, key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return CloudStorage.getLong(tableName, key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        String value = getString(key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
