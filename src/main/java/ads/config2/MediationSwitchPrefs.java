package ads.config2;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.common.base.Strings;

import app.base.common.StringDecoder;
import app.sdk.registry.PrefsBase;

/**
 * The switches of the ad mediation in the cloud configuration: lists of ad units or sources that are
 * blocked for some use (each list a comma-separated value under its key), and plain on/off switches.
 */
public class MediationSwitchPrefs extends PrefsBase {
    public static volatile MediationSwitchPrefs instance;

    public MediationSwitchPrefs(Context context) {
        super(context, StringDecoder.decode(""));
    }

    public static MediationSwitchPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (MediationSwitchPrefs.class) {
                if (instance == null) {
                    instance = new MediationSwitchPrefs(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static MediationSwitchPrefs get(Context context) {
        return getInstance(context);
    }

    public static MediationSwitchPrefs forContext(Context context) {
        return getInstance(context);
    }

    public static MediationSwitchPrefs getConfig(Context context) {
        return getInstance(context);
    }

    /** Whether the id is in the list kept under the key. */
    public boolean isListed(@Nullable String id, String key) {
        if (Strings.isNullOrEmpty(id)) {
            return false;
        }
        String list = getString(key, null);
        if (Strings.isNullOrEmpty(list)) {
            return false;
        }
        for (String item : list.split(",")) {
            if (id.equals(item.trim())) {
                return true;
            }
        }
        return false;
    }

    public boolean isFlagged(@Nullable String id, String key) {
        return isListed(id, key);
    }

    public boolean isSuppressed(@Nullable String id, String key) {
        return isListed(id, key);
    }

    /** Whether the switch under the key is on (off unless the configuration turns it on). */
    public boolean isEnabled(String key) {
        return getInt(key, 0) == 1;
    }

    /** The switch under the key, as a start-up reads it (off unless the configuration turns it on). */
    public boolean getBoolean(String key) {
        return isEnabled(key);
    }

    /** A request's own option, unless the configuration turns such options off. */
    public boolean isEnabled(boolean requested) {
        return requested && getInt(StringDecoder.decode(""), 1) == 1;
    }
}
