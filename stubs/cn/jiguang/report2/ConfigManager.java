/*
 * Stand-in for the push SDK core's device status config (the SDK's own class, which can't be
 * had): the status comes from the server, and there is none here.
 */
package cn.jiguang.report2;

import android.content.Context;

import org.json.JSONObject;

public class ConfigManager {
    public static final ConfigManager instance = new ConfigManager();

    public static ConfigManager getInstance(Context context) {
        return instance;
    }

    public boolean isAvailable() {
        return false;
    }

    public JSONObject getStatus() {
        return null;
    }

    public String getVersion() {
        return "";
    }
}
