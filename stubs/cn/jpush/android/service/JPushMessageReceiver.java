/*
 * Stand-in for the push SDK's message receiver base: the app's receiver (in the manifest)
 * extends it. The SDK hands each event to it as an intent with one of the actions below; the
 * receiver calls the matching callback, which does nothing unless the app overrides it; other
 * actions go to the SDK's in-app handler.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.inapp2.InAppIntentHandler;
import cn.jpush.android.local.JPushConstants;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String TAG = "JPushMessageReceiver";
    public static final String ACTION_MESSAGE = "cn.jpush.android.standin.MESSAGE";
    public static final String ACTION_NOTIFICATION_ARRIVED = "cn.jpush.android.standin.NOTIFICATION_ARRIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.standin.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_DISMISSED = "cn.jpush.android.standin.NOTIFICATION_DISMISSED";
    public static final String ACTION_MULTI_ACTION = "cn.jpush.android.standin.MULTI_ACTION";
    public static final String ACTION_REGISTRATION = "cn.jpush.android.standin.REGISTRATION";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_REGISTRATION_ID = "registration_id";

    /** Hands an event to the app's receiver of the manifest, on the main thread. */
    public static void deliver(final Context context, final Intent intent) {
        final String receiverClass = JPushConstants.getMessageReceiverClass(context);
        if (receiverClass == null) {
            Log.w(TAG, "no receiver extends JPushMessageReceiver; " + intent.getAction() + " dropped");
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(receiverClass).newInstance();
                    receiver.onReceive(context.getApplicationContext(), intent);
                } catch (Throwable e) {
                    Log.w(TAG, "receiver " + receiverClass + " failed", e);
                }
            }
        });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (ACTION_MESSAGE.equals(action)) {
            onMessage(context, (CustomMessage) intent.getSerializableExtra(EXTRA_MESSAGE));
        } else if (ACTION_NOTIFICATION_ARRIVED.equals(action)) {
            onNotifyMessageArrived(context, (NotificationMessage) intent.getSerializableExtra(EXTRA_MESSAGE));
        } else if (ACTION_NOTIFICATION_OPENED.equals(action)) {
            onNotifyMessageOpened(context, (NotificationMessage) intent.getSerializableExtra(EXTRA_MESSAGE));
        } else if (ACTION_NOTIFICATION_DISMISSED.equals(action)) {
            onNotifyMessageDismiss(context, (NotificationMessage) intent.getSerializableExtra(EXTRA_MESSAGE));
        } else if (ACTION_MULTI_ACTION.equals(action)) {
            onMultiActionClicked(context, intent);
        } else if (ACTION_REGISTRATION.equals(action)) {
            onRegister(context, intent.getStringExtra(EXTRA_REGISTRATION_ID));
        } else {
            // the SDK's in-app and union-ad actions go to its in-app handler (here on the calling thread)
            new InAppIntentHandler(context, intent, this).execute();
        }
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onInAppMessageArrived(Context context, NotificationMessage message) {
    }

    public void onInAppMessageClick(Context context, NotificationMessage message) {
    }

    public void onInAppMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onInAppMessageUnShow(Context context, NotificationMessage message) {
    }

    public void onPullInAppResult(Context context, JPushMessage message) {
    }

    public byte onCheckInAppMessageState(Context context, String channel) {
        return 0;
    }

    public boolean isNeedShowInAppMessage(Context context, NotificationMessage message, String channel) {
        return true;
    }

    public boolean onSspNotificationWillShow(Context context, NotificationMessage message, String channel) {
        return true;
    }

    public byte onCheckSspNotificationState(Context context, String channel) {
        return 0;
    }
}
