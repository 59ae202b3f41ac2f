/*
 * Stand-in for the push SDK's notification-tap activity: reports the message opened, tells the
 * app's receiver (onNotifyMessageOpened), opens the app and closes.
 */
package cn.jpush.android.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.event.ReportHelper;
import cn.jpush.android.message.PushMessage;
import cn.jpush.android.notification.NotificationHelper;

public class JNotifyActivity extends Activity {
    public static final int CODE_OPENED = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushMessage message = NotificationHelper.parseMessage(this, getIntent());
        if (message != null) {
            ReportHelper.reportCode(this, message.messageId, CODE_OPENED, 0);
            NotificationMessage opened = message.toNotificationMessage();
            opened.notificationId = NotificationHelper.toIntId(message);
            JPushMessageReceiver.deliver(this, new Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED)
                    .putExtra(JPushMessageReceiver.EXTRA_MESSAGE, opened));
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launch != null) {
                startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
        finish();
    }
}
