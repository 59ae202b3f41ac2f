/*
 * Keeps a static enabled flag and writes a boolean preference under a fixed preference name and
 * key. isAvailable returns false, and save stores false under KEY.
 */
package app.album.picker;

import com.filter.camera.common.pref.CommonSharedPrefs;

import app.base.common.StringDecoder;
import com.bramerel.edit.free.CameraApp;

public final class SettingsStore {
    public static final String KEY = StringDecoder.decode("Dw9OCgoUA10wHz4MUDsEEgJcMQ==");
    public static boolean enabled;
    public static final SettingsStore INSTANCE = new SettingsStore();
    public static final String PREF_NAME = StringDecoder.decode("Dw9OCgoUA10wHw==");

    static {
        // Forces PickerConfig to be initialized.
        PickerConfig config = PickerConfig.INSTANCE;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean v) {
        enabled = v;
    }

    public final boolean isAvailable() {
        return false;
    }

    public final void save() {
        // Uses the global application context, so this works without an Activity.
        CommonSharedPrefs.putBoolean(PREF_NAME, CameraApp.getGlobalContext(), KEY, false);
    }
}
