/*
 * Stand-in for the push SDK's in-app message entity: a message of the in-app channel as the
 * server sends it (JSON), with its send type and channel; the app id of each message read is
 * remembered by its id.
 */
package cn.jpush.android.cache4;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PushMessage {
    public static final Map<String, String> appIds = new ConcurrentHashMap<String, String>();

    public String msgId;
    public String appId;
    public String title;
    public int sendType;
    public int pushChannel;
    public int reportCount;

    public static PushMessage fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return fromJson(new JSONObject(json));
        } catch (Throwable e) {
            return null;
        }
    }

    public static PushMessage fromJson(JSONObject o) {
        if (o == null) {
            return null;
        }
        PushMessage m = new PushMessage();
        m.msgId = o.optString("msg_id", null);
        m.appId = o.optString("app_id", null);
        m.title = o.optString("title", null);
        m.sendType = o.optInt("send_type");
        m.pushChannel = o.optInt("channel");
        m.reportCount = o.optInt("report_count");
        if (m.msgId != null && m.appId != null) {
            appIds.put(m.msgId, m.appId);
        }
        return m;
    }

    /** The messages of a JSON array (or a single JSON object). */
    public static List<PushMessage> parseMessages(Context context, String json) {
        List<PushMessage> list = new ArrayList<PushMessage>();
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        try {
            String t = json.trim();
            if (t.startsWith("[")) {
                JSONArray array = new JSONArray(t);
                for (int i = 0; i < array.length(); i++) {
                    PushMessage m = fromJson(array.optJSONObject(i));
                    if (m != null) {
                        list.add(m);
                    }
                }
            } else {
                PushMessage m = fromJson(new JSONObject(t));
                if (m != null) {
                    list.add(m);
                }
            }
        } catch (Throwable ignored) {
        }
        return list;
    }

    public static String getCache(String msgId) {
        return msgId == null ? null : appIds.get(msgId);
    }
}
