/*
 * Stand-in for the push wrapper SDK's receiver of the push SDK's events: hands each one to the
 * callback registered with JPushInit, in the wrapper's message types.
 */
package com.wasp.sdk.jpush;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class JPushEventReceiver extends JPushMessageReceiver {
    public JPushCallback callback() {
        return JPushInit.getInstance().callback;
    }

    @Override
    public void onMessage(Context context, CustomMessage message) {
        if (callback() != null && message != null) {
            callback().onCustomMessageArrived(context, new JCustomMessage(message));
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        if (callback() != null && message != null) {
            callback().onNotifyMessageArrived(context, new JNotificationMessage(message));
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        if (callback() == null || message == null) {
            return;
        }
        callback().onNotifyMessageOpened(context, new JNotificationMessage(message));
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        if (callback() != null) {
            callback().onMultiActionClicked(context, intent);
        }
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        if (callback() != null) {
            callback().onNotifyTokenArrived(context, registrationId);
        }
    }
}
