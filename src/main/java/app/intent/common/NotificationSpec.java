package app.intent.common;

/** How a push notification is shown: its icons and, from Android 8 on, its channel. */
public class NotificationSpec {
    public int smallIconRes;
    public int largeIconRes;
    public String channelId;
    public Object channel;
}
