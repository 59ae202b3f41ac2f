/*
 * Stand-in for the push SDK's incoming notification command: the payload the server sent
 * (a message JSON, see PushMessage.create) with the app key it was sent to.
 */
package cn.jpush.android.message;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class NotificationMessage {
    public String msgId;
    public String appId;
    public String extraJson;
    public int priority;
    public int type;
    public int state;
    public PushMessage message;

    public static NotificationMessage create(String content, String packageName, String appKey, long timestamp) {
        PushMessage message = PushMessage.create(content, packageName, appKey, timestamp);
        if (message == null || TextUtils.isEmpty(message.messageId)) {
            return null;
        }
        NotificationMessage n = new NotificationMessage();
        n.message = message;
        n.msgId = message.messageId;
        n.appId = appKey;
        try {
            n.extraJson = new JSONObject(content).toString();
        } catch (Throwable ignored) {
        }
        return n;
    }

    public String getMsgId() {
        return msgId;
    }

    /** Makes the message ready to be shown (state 2). */
    public void handle(Context context) {
        message.priority = priority;
        message.prepare(context);
        state = 2;
    }
}
