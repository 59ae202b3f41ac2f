package app.config.prefs;

import android.content.SharedPreferences;

import app.device.CoreSdk;
import app.device2.KeyPrefixProvider;
import app.sign.SharedPrefs;

import app.base.common.StringDecoder;

public class PrefsHelper {

    public static SharedPreferences getPrimaryPrefs() {
        return SharedPrefs.getPrefs(CoreSdk.getContext(), getPrimaryPrefsName());
    }

    public static String getPrimaryPrefsName() {
        return KeyPrefixProvider.onAttach()
                + StringDecoder.decode("")
                + StringDecoder.decode("");
    }

    public static SharedPreferences getSecondaryPrefs() {
        return SharedPrefs.getPrefs(CoreSdk.getContext(), getSecondaryPrefsName());
    }

    public static String getSecondaryPrefsName() {
        return KeyPrefixProvider.onAttach()
                + StringDecoder.decode("")
                + StringDecoder.decode("");
    }

    public static SharedPreferences.Editor getPrimaryEditor() {
        return getPrimaryPrefs().edit();
    }

    public static SharedPreferences.Editor getSecondaryEditor() {
        return getSecondaryPrefs().edit();
    }
}
