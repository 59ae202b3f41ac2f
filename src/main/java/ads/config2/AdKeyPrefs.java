package ads.config2;

import android.content.Context;

import com.google.common.base.Joiner;

import app.base.common.StringDecoder;
import ads.hulk.nativead.base.AdKeys;
import core.module.common.adlookup.module.ConfigKeys;
import app.device.CoreSdk;
import app.sdk.registry.PrefsBase;

public class AdKeyPrefs extends PrefsBase {
    public static AdKeyPrefs sInstance;

    // Decoded at class load; the result is not kept.
    static {
        StringDecoder.decode("");
    }

    public static AdKeyPrefs getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AdKeyPrefs.class) {
                if (sInstance == null) {
                    sInstance = new AdKeyPrefs(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    public AdKeyPrefs(Context context) {
        super(context, StringDecoder.decode(""));
    }

    public String getAdKeyValue() {
        return getString(StringDecoder.decode(""), AdKeys.keySecond);
    }

    public boolean isOptionEnabled() {
        return getInt(StringDecoder.decode(""), 1) == 1;
    }

    public boolean setKey(String str, String str2) {
        return MediationSwitchPrefs.getInstance(CoreSdk.getContext()).isEnabled(str);
    }

    public String getJoinedKeys() {
        return getString(StringDecoder.decode(""), Joiner.on(StringDecoder.decode("")).join(ConfigKeys.KEYS));
    }

    public String getValue() {
        return getString(StringDecoder.decode(""), "");
    }
}
