package ads.config2;

import android.content.Context;

import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;

import app.base.common.StringDecoder;
import app.sdk.registry.PrefsBase;

/**
 * Which views of a native ad are clickable, in the cloud configuration: the ad units it holds for
 * (empty: all), the ad types it holds for and the view keys (AdKeys) to register; each list a
 * comma-separated value under its key.
 */
public class ConfigPrefs extends PrefsBase {
    public static volatile ConfigPrefs instance;

    public ConfigPrefs(Context context) {
        super(context, StringDecoder.decode(""));
    }

    public static ConfigPrefs get(Context context) {
        if (instance == null) {
            synchronized (ConfigPrefs.class) {
                if (instance == null) {
                    instance = new ConfigPrefs(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public String getSlotIdConfig() {
        return getString("slot_ids", "");
    }

    public List<String> getSlotTypes() {
        return getList("slot_types");
    }

    public List<String> getViewKeys() {
        return getList("view_keys");
    }

    private List<String> getList(String key) {
        List<String> items = new ArrayList<>();
        String list = getString(key, null);
        if (!Strings.isNullOrEmpty(list)) {
            for (String item : list.split(",")) {
                items.add(item.trim());
            }
        }
        return items;
    }
}
