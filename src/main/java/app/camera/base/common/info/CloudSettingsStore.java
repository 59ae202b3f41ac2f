package app.camera.base.common.info;

import app.base.common.StringDecoder;
import app.cache.update.CloudStorage;
import core.settings.SettingsStore;

public class CloudSettingsStore extends SettingsStore {
    @Override
    public long getLong(String str, long j) {
        return CloudStorage.getLong(str, j);
    }

    @Override
    public String getPrefsName() {
        return StringDecoder.decode("");
    }

    @Override
    public int getInt(String str, int i) {
        return CloudStorage.getInt(str, i);
    }

    @Override
    public String getString(String str, String str2) {
        return CloudStorage.getString(str, str2);
    }

    @Override
    public String getRemoteKey() {
        return StringDecoder.decode("");
    }

    @Override
    public String getSecretKey() {
        return StringDecoder.decode("");
    }
}
