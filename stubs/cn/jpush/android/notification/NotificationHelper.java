/*
 * Stand-in for the push SDK's notification helper: posts a pushed message as a system
 * notification (tapping it opens JNotifyActivity) and tells the app's receiver that it
 * arrived; hands a silent message to the app as a custom message; reads messages back from the
 * SDK's intents; reads the quiet hours kept in
 * the SDK's notification preferences (none unless set); the fetch of a union-ad message's
 * resource (no union-ad SDK here: none fetched).
 */
package cn.jpush.android.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import java.util.Calendar;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.message.PushMessage;
import cn.jpush.android.service.JNotifyActivity;
import cn.jpush.android.service.JPushMessageReceiver;

public class NotificationHelper {
    public static final String CHANNEL_ID = "jpush_default";
    public static final String PREFS = "cn.jpush.android.notification";
    public static final String SILENCE_START = "silence_start";
    public static final String SILENCE_END = "silence_end";
    public static final String EXTRA_MESSAGE = "push_message";
    public static final String EXTRA_DATA = "data";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isInQuietTime(Context context) {
        int start = prefs(context).getInt(SILENCE_START, 0);
        int end = prefs(context).getInt(SILENCE_END, 0);
        if (start == end) {
            return false;
        }
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return start < end ? hour >= start && hour < end : hour >= start || hour < end;
    }

    public static int toIntId(PushMessage message) {
        return message == null || message.messageId == null ? 0 : message.messageId.hashCode() & 0x7fffffff;
    }

    public static void sendNotificationRequest(Context context, cn.jpush.android.message.NotificationMessage message) {
        if (message != null) {
            showNotification2(context, message.message);
        }
    }

    public static void showNotification2(Context context, PushMessage message) {
        if (context == null || message == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        int id = toIntId(message);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                CharSequence name = context.getApplicationInfo().loadLabel(context.getPackageManager());
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT));
            }
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = context.getApplicationInfo().icon;
        Intent open = new Intent(context, JNotifyActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_MESSAGE, message.toJson());
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(message.title)
                .setContentText(message.alert)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        manager.notify(id, builder.build());

        NotificationMessage arrived = message.toNotificationMessage();
        arrived.notificationId = id;
        JPushMessageReceiver.deliver(context, new Intent(JPushMessageReceiver.ACTION_NOTIFICATION_ARRIVED)
                .putExtra(JPushMessageReceiver.EXTRA_MESSAGE, arrived));
    }

    /** A message of no notification: handed to the app's receiver as a custom message. */
    public static void showCustomNotification(Context context, PushMessage message) {
        if (context == null || message == null) {
            return;
        }
        CustomMessage custom = new CustomMessage();
        custom.messageId = message.messageId;
        custom.appKey = message.appKey;
        custom.title = message.title;
        custom.message = message.alert;
        custom.extra = message.extrasJson;
        JPushMessageReceiver.deliver(context, new Intent(JPushMessageReceiver.ACTION_MESSAGE)
                .putExtra(JPushMessageReceiver.EXTRA_MESSAGE, custom));
    }

    public static void cancelNotification(Context context, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(id);
        }
    }

    public static void sendStringBroadcast(Context context, String action, String data) {
        if (context == null || TextUtils.isEmpty(action)) {
            return;
        }
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()).putExtra(EXTRA_DATA, data));
    }

    public static boolean prepareResource(Context context, String url, String packageName) {
        return false;
    }

    public static PushMessage parseMessage(Context context, Intent intent) {
        return intent == null ? null : PushMessage.fromJson(intent.getStringExtra(EXTRA_MESSAGE));
    }

    public static NotificationMessage parseNotificationMessage(Context context, Intent intent) {
        if (intent == null) {
            return null;
        }
        Object extra = intent.getSerializableExtra(JPushMessageReceiver.EXTRA_MESSAGE);
        if (extra instanceof NotificationMessage) {
            return (NotificationMessage) extra;
        }
        PushMessage message = parseMessage(context, intent);
        return message == null ? null : message.toNotificationMessage();
    }

    public static Bitmap getAppIconBitmap(Context context, String packageName) {
        try {
            Drawable icon = context.getPackageManager().getApplicationIcon(TextUtils.isEmpty(packageName) ? context.getPackageName() : packageName);
            if (icon instanceof BitmapDrawable) {
                return ((BitmapDrawable) icon).getBitmap();
            }
            int w = Math.max(1, icon.getIntrinsicWidth());
            int h = Math.max(1, icon.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            icon.setBounds(0, 0, w, h);
            icon.draw(canvas);
            return bitmap;
        } catch (Throwable e) {
            return null;
        }
    }

    /** The scheduler's timer work: a message that is due is shown. */
    public static class PushTimerTask {
        public static void reportAndRoute(Context context, PushMessage message) {
            if (context != null && message != null) {
                showNotification2(context, message);
            }
        }
    }
}
