/*
 * Stand-in for the push SDK's public notification message: the fields the
 * SDK fills and hands to the app's JPushMessageReceiver.
 */
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
    public String msgId;
    public String appkey;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
    public int notificationPriority;

    @Override
    public String toString() {
        return "NotificationMessage{msgId=" + msgId + ", title=" + notificationTitle + ", content=" + notificationContent + "}";
    }
}
