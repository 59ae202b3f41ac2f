package app.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONObject;

import app.device.CoreSdk;

/**
 * A push message as the app keeps it: the custom message's fields (InfoParser) or the fields of a
 * clicked notification (LinkRouter). Records that were handled are remembered by their msgId, so
 * that one message is taken once; a clicked one is marked so.
 */
public class PushMessageRecord {
    public static final String PREFS = "push_records";

    public int cacheType;
    public int cacheStatus;
    public String msgId;
    public String title;
    public String content;
    public String payload;
    public String url;
    public long startTime;
    public long endTime;
    public long expireTime;
    public long timestamp;
    public int count;
    public int priority;

    public static SharedPreferences prefs() {
        Context context = CoreSdk.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** True when a record of this msgId was taken before. */
    public static boolean exists(PushMessageRecord record) {
        SharedPreferences prefs = prefs();
        return record != null && prefs != null && !TextUtils.isEmpty(record.msgId) && prefs.contains(record.msgId);
    }

    /** The time left until the record expires (0 or less: expired). */
    public long getValidTime() {
        return expireTime - System.currentTimeMillis();
    }

    public String getTag() {
        return msgId;
    }

    /** Remembers the record as taken. */
    public void prepare() {
        save(false);
    }

    /** Remembers the record as taken and clicked. */
    public void markClicked() {
        save(true);
    }

    private void save(boolean clicked) {
        SharedPreferences prefs = prefs();
        if (prefs == null || TextUtils.isEmpty(msgId)) {
            return;
        }
        prefs.edit().putBoolean(msgId, clicked).apply();
    }

    public String serialize() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("cacheType", cacheType);
            obj.put("cacheStatus", cacheStatus);
            obj.put("msgId", msgId);
            obj.put("title", title);
            obj.put("content", content);
            obj.put("payload", payload);
            obj.put("url", url);
            obj.put("startTime", startTime);
            obj.put("endTime", endTime);
            obj.put("expireTime", expireTime);
            obj.put("timestamp", timestamp);
            obj.put("count", count);
            obj.put("priority", priority);
            return obj.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static PushMessageRecord fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject obj = new JSONObject(json);
            PushMessageRecord record = new PushMessageRecord();
            record.cacheType = obj.optInt("cacheType");
            record.cacheStatus = obj.optInt("cacheStatus");
            record.msgId = obj.optString("msgId", null);
            record.title = obj.optString("title", null);
            record.content = obj.optString("content", null);
            record.payload = obj.optString("payload", null);
            record.url = obj.optString("url", null);
            record.startTime = obj.optLong("startTime");
            record.endTime = obj.optLong("endTime");
            record.expireTime = obj.optLong("expireTime");
            record.timestamp = obj.optLong("timestamp");
            record.count = obj.optInt("count");
            record.priority = obj.optInt("priority");
            return record;
        } catch (Exception e) {
            return null;
        }
    }
}
