/*
 * Stand-in for the push SDK's message entity (the SDK's code that the tree lacks): one pushed
 * message - notification or in-app pop-up - with the fields the tree's code reads. create() reads
 * the server's JSON payload; toJson()/parse() carry the whole entity through intents, handler
 * messages and the SDK's caches.
 */
package cn.jpush.android.message;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import cn.jpush.android.api.NotificationMessage;

public class PushMessage {
    /** Payload keys of the stand-in server (see create). */
    public static final String KEY_ID = "msg_id";
    public static final String KEY_TYPE = "type";
    public static final String KEY_TITLE = "title";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_EXTRAS = "extras";
    public static final String KEY_PRIORITY = "priority";

    public String messageId;
    public int messageType;
    public String appKey;
    public String packageName;
    public long timestamp;
    public String rawContent;
    public String title;
    public String alert;
    public String extrasJson;
    public int priority;
    public long inAppConfig;
    public int showSeconds;
    public long delaySeconds;
    public String expireTime;
    public int maxCacheCount;
    public String deliveryType;
    public String dismissTime;
    public String messageKey;
    public String resourceHash;
    public String resourceUrl;
    public String token;
    public String loadUrl;
    public ArrayList<String> resourceFiles = new ArrayList<String>();
    public String params;
    public int taskId;
    public int taskAction;
    public String gdName;
    public String messageData;

    /**
     * The message that the server sent as {@code content} for the app {@code packageName} of
     * {@code appKey}; null when the content is no JSON object.
     */
    public static PushMessage create(String content, String packageName, String appKey, long timestamp) {
        try {
            JSONObject json = new JSONObject(content);
            PushMessage message = new PushMessage();
            message.rawContent = content;
            message.packageName = packageName;
            message.appKey = appKey;
            message.timestamp = timestamp;
            message.messageId = json.optString(KEY_ID, "");
            message.messageType = json.optInt(KEY_TYPE, 0);
            message.title = json.optString(KEY_TITLE, "");
            message.alert = json.optString(KEY_CONTENT, "");
            message.priority = json.optInt(KEY_PRIORITY, 0);
            JSONObject extras = json.optJSONObject(KEY_EXTRAS);
            message.extrasJson = extras == null ? null : extras.toString();
            return message;
        } catch (Throwable e) {
            return null;
        }
    }

    /** Gives a message without a title the app's name as its title. */
    public boolean prepare(Context context) {
        if (TextUtils.isEmpty(title) && context != null) {
            ApplicationInfo info = context.getApplicationInfo();
            CharSequence label = info == null ? null : context.getPackageManager().getApplicationLabel(info);
            title = label == null ? "" : label.toString();
        }
        return !TextUtils.isEmpty(messageId);
    }

    public NotificationMessage toNotificationMessage() {
        NotificationMessage message = new NotificationMessage();
        message.msgId = messageId;
        message.appkey = appKey;
        message.notificationTitle = title;
        message.notificationContent = alert;
        message.notificationExtras = extrasJson;
        message.notificationPriority = priority;
        return message;
    }

    public String serialize() {
        return toJson();
    }

    public String toJson() {
        try {
            JSONObject o = new JSONObject();
            o.put("messageId", messageId);
            o.put("messageType", messageType);
            o.put("appKey", appKey);
            o.put("packageName", packageName);
            o.put("timestamp", timestamp);
            o.put("rawContent", rawContent);
            o.put("title", title);
            o.put("alert", alert);
            o.put("extrasJson", extrasJson);
            o.put("priority", priority);
            o.put("inAppConfig", inAppConfig);
            o.put("showSeconds", showSeconds);
            o.put("delaySeconds", delaySeconds);
            o.put("expireTime", expireTime);
            o.put("maxCacheCount", maxCacheCount);
            o.put("deliveryType", deliveryType);
            o.put("dismissTime", dismissTime);
            o.put("messageKey", messageKey);
            o.put("resourceHash", resourceHash);
            o.put("resourceUrl", resourceUrl);
            o.put("token", token);
            o.put("loadUrl", loadUrl);
            o.put("resourceFiles", new JSONArray(resourceFiles));
            o.put("params", params);
            o.put("taskId", taskId);
            o.put("taskAction", taskAction);
            o.put("gdName", gdName);
            o.put("messageData", messageData);
            return o.toString();
        } catch (Throwable e) {
            return "";
        }
    }

    public static PushMessage parse(String json) {
        return fromJson(json);
    }

    public static PushMessage fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            PushMessage m = new PushMessage();
            m.messageId = o.optString("messageId", null);
            m.messageType = o.optInt("messageType");
            m.appKey = o.optString("appKey", null);
            m.packageName = o.optString("packageName", null);
            m.timestamp = o.optLong("timestamp");
            m.rawContent = o.optString("rawContent", null);
            m.title = o.optString("title", null);
            m.alert = o.optString("alert", null);
            m.extrasJson = o.optString("extrasJson", null);
            m.priority = o.optInt("priority");
            m.inAppConfig = o.optLong("inAppConfig");
            m.showSeconds = o.optInt("showSeconds");
            m.delaySeconds = o.optLong("delaySeconds");
            m.expireTime = o.optString("expireTime", null);
            m.maxCacheCount = o.optInt("maxCacheCount");
            m.deliveryType = o.optString("deliveryType", null);
            m.dismissTime = o.optString("dismissTime", null);
            m.messageKey = o.optString("messageKey", null);
            m.resourceHash = o.optString("resourceHash", null);
            m.resourceUrl = o.optString("resourceUrl", null);
            m.token = o.optString("token", null);
            m.loadUrl = o.optString("loadUrl", null);
            JSONArray files = o.optJSONArray("resourceFiles");
            for (int i = 0; files != null && i < files.length(); i++) {
                m.resourceFiles.add(files.optString(i));
            }
            m.params = o.optString("params", null);
            m.taskId = o.optInt("taskId");
            m.taskAction = o.optInt("taskAction");
            m.gdName = o.optString("gdName", null);
            m.messageData = o.optString("messageData", null);
            return m;
        } catch (Throwable e) {
            return null;
        }
    }
}
