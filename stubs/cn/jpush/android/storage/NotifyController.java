/*
 * Stand-in for the push SDK's notification controller: a message that is not shown as an
 * in-app pop-up is shown as a system notification.
 */
package cn.jpush.android.storage;

import android.content.Context;

import cn.jpush.android.message.PushMessage;
import cn.jpush.android.notification.NotificationHelper;

public class NotifyController {
    private static final NotifyController INSTANCE = new NotifyController();

    public static NotifyController getInstance() {
        return INSTANCE;
    }

    public void handle(Context context, PushMessage message) {
        if (context != null && message != null) {
            message.prepare(context);
            NotificationHelper.showNotification2(context, message);
        }
    }
}
