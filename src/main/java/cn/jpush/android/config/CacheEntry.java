package cn.jpush.android.config;

import org.json.JSONObject;

import app.base.common.StringDecoder;
import cn.jpush.android.log2.Logger2;

public class CacheEntry {

    public String key;
    public String value;
    public long timestamp;

    public static CacheEntry create(String key, String value, long timestamp) {
        CacheEntry entry = new CacheEntry();
        entry.key = key;
        entry.value = value;
        entry.timestamp = timestamp;
        return entry;
    }

    public static CacheEntry fromJson(JSONObject object) {
        if (object == null) return null;
        try {
            CacheEntry entry = new CacheEntry();
            entry.key = object.getString(StringDecoder.decode(""));
            entry.value = object.getString(StringDecoder.decode(""));
            entry.timestamp = object.getLong(StringDecoder.decode(""));
            return entry;
        } catch (Throwable e) {
            return null;
        }
    }

    public JSONObject toJson() {
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(""), key);
            object.put(StringDecoder.decode(""), value);
            object.put(StringDecoder.decode(""), timestamp);
            return object;
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }
        return null;
    }

}
