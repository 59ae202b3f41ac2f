package app.config.prefs;

import android.content.SharedPreferences;

import app.device.CoreSdk;
import app.device2.KeyPrefixProvider;
import app.sign.SharedPrefsUtils;

import app.base.common.StringDecoder;

public class PrefsHelper {

    public static SharedPreferences getPrimaryPrefs() {
        return SharedPrefsUtils.getPrefs(CoreSdk.getContext(), getPrimaryPrefsName());
    }

    public static String getPrimaryPrefsName() {
        return KeyPrefixProvider.onAttach()
                + StringDecoder.decode("")
                + StringDecoder.decode("");
    }

    public static SharedPreferences getSecondaryPrefs() {
        return SharedPrefsUtils.getPrefs(CoreSdk.getContext(), getSecondaryPrefsName());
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
