package app.intent.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.device.CoreSdk;

/** Posts a push notice: text, or text with a big picture; on its channel from Android 8 on. */
public class NotificationBuilder {

    /** Whether the showing of a notice is reported: while the SDK's features are on. */
    public static boolean isReportEnabled(Context context) {
        return CoreSdk.isEnabled();
    }

    public static void build(Context context, int notifyId, String title, String content, int smallIcon,
                             Bitmap largeIcon, String ticker, PendingIntent intent, String channelId,
                             NotificationChannel channel, String groupTag) {
        post(context, notifyId, builder(context, title, content, smallIcon, largeIcon, ticker, intent,
                channelId, channel, groupTag));
    }

    public static void buildWithPicture(Context context, int notifyId, Bitmap picture, String title,
                                        String content, int smallIcon, Bitmap largeIcon, String ticker,
                                        PendingIntent intent, String channelId, NotificationChannel channel,
                                        String groupTag) {
        post(context, notifyId, builder(context, title, content, smallIcon, largeIcon, ticker, intent,
                channelId, channel, groupTag)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture)));
    }

    private static NotificationCompat.Builder builder(Context context, String title, String content,
                                                      int smallIcon, Bitmap largeIcon, String ticker,
                                                      PendingIntent intent, String channelId,
                                                      NotificationChannel channel, String groupTag) {
        if (channel != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager(context).createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(smallIcon)
                .setLargeIcon(largeIcon)
                .setTicker(ticker)
                .setContentIntent(intent)
                .setAutoCancel(true);
        if (groupTag != null) {
            builder.setGroup(groupTag);
        }
        return builder;
    }

    private static void post(Context context, int notifyId, NotificationCompat.Builder builder) {
        manager(context).notify(notifyId, builder.build());
    }

    private static NotificationManager manager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
