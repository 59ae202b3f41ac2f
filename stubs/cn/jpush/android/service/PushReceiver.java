/*
 * Stand-in for the push SDK's system-event receiver (registered at start-up): connectivity and
 * package changes are handed to the SDK core as actions of the push plugin.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jiguang.api.JCoreManager;

public class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction() != null) {
            JCoreManager.sendAction(context, "", intent.getAction(), intent.getExtras());
        }
    }
}
