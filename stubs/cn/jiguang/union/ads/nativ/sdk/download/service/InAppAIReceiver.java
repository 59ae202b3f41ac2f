/*
 * Stand-in for the union-ad SDK's install receiver: apps installed from an ad's download are
 * handed to the SDK core as actions.
 */
package cn.jiguang.union.ads.nativ.sdk.download.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jiguang.api.JCoreManager;

public class InAppAIReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction() != null) {
            JCoreManager.sendAction(context, "", intent.getAction(), intent.getExtras());
        }
    }
}
