/*
 * Stand-in for an entry of the push SDK's resource cache: the key (resource hash), the local
 * path and when it was last used.
 */
package cn.jpush.android.cache;

import org.json.JSONObject;

public class CacheEntry {
    public String key;
    public String path;
    public long lastUsedTime;

    public static CacheEntry create(String key, String path, long lastUsedTime) {
        CacheEntry entry = new CacheEntry();
        entry.key = key;
        entry.path = path;
        entry.lastUsedTime = lastUsedTime;
        return entry;
    }

    public static CacheEntry fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        return create(json.optString("key", null), json.optString("path", null), json.optLong("last_used"));
    }

    public JSONObject toJson() {
        try {
            JSONObject o = new JSONObject();
            o.put("key", key);
            o.put("path", path);
            o.put("last_used", lastUsedTime);
            return o;
        } catch (Throwable e) {
            return null;
        }
    }
}
