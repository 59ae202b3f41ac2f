/*
 * Stand-in for the push SDK's public custom (pass-through) message: delivered to the app's
 * JPushMessageReceiver.onMessage, never shown as a notification.
 */
package cn.jpush.android.api;

import java.io.Serializable;

public class CustomMessage implements Serializable {
    public String messageId;
    public String appKey;
    public String message;
    public String title;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId=" + messageId + ", message=" + message + ", extra=" + extra + "}";
    }
}
