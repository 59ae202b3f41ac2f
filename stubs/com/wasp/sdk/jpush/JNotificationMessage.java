/*
 * Stand-in for the push wrapper SDK's notification message: the push SDK's notification as the
 * app's callback gets it.
 */
package com.wasp.sdk.jpush;

import cn.jpush.android.api.NotificationMessage;

public class JNotificationMessage {
    public String msgId;
    public int notificationId;
    public String title;
    public String content;
    public String extras;

    public JNotificationMessage(NotificationMessage m) {
        msgId = m.msgId;
        notificationId = m.notificationId;
        title = m.notificationTitle;
        content = m.notificationContent;
        extras = m.notificationExtras;
    }
}
