/*
 * Stand-in for the push wrapper SDK's notification message: the push SDK's notification as the
 * app's callback gets it.
 */
package com.wasp.sdk.jpush;

import cn.jpush.android.api.NotificationMessage;

public class JNotificationMessage {
    public String msgId;
    public String title;

    public JNotificationMessage(NotificationMessage m) {
        msgId = m.msgId;
        title = m.notificationTitle;
    }
}
