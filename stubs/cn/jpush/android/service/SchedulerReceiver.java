/*
 * Stand-in for the push SDK's alarm receiver of scheduled notifications: when the alarm goes
 * off, the scheduler shows the messages that are due and sets the next alarm.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.device.NotificationScheduler;

public class SchedulerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationScheduler.getInstance().reschedule(context, null, false);
    }
}
