package core.settings;

/**
 * A store of settings that the cloud sends: its values by key, the name of its preferences, and the keys it is
 * fetched with (app/camera/base/common/info/CloudSettingsStore serves it from the synced cloud file).
 */
public abstract class SettingsStore {
    public abstract long getLong(String key, long defValue);

    public abstract String getPrefsName();

    public abstract int getInt(String key, int defValue);

    public abstract String getString(String key, String defValue);

    public abstract String getRemoteKey();

    public abstract String getSecretKey();
}
