/*
 * A notification factory that adds an expanded view with a large picture to the collapsed layout
 * that SimpleNotification builds. build fills both layouts with the same title, content and icon,
 * and chooses a small icon from the config or the SDK default. It places the large image only into
 * the expanded layout and builds through NotificationCompat, using the "nox" channel on Android O
 * and later. The expanded layout is also heads-up content and is assigned to the notification's
 * bigContentView field.
 */
package app.update.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.nox.R;

import app.device.CoreSdk;
import core.promo.helpers.PromoInfo;
import app.update2.UpdateReceiver;

/**
 * Notification with large picture.
 */
@SuppressLint("LongLogTag")
public class BigPictureNotification extends SimpleNotification {
    /**
     * Shown only in the expanded layout; when null, that layout gets no picture set.
     */
    public final Bitmap largeImage;

    /**
     * ctor.
     *
     * @param id         notification id
     * @param icon       icon bitmap
     * @param largeImage large image
     */
    public BigPictureNotification(long id, Bitmap icon, Bitmap largeImage) {
        super(id, icon);
        this.largeImage = largeImage;
    }

    @Override
    public Notification build(Context context, PromoInfo promoInfo) {
        int layout = R.layout.nox_notification;
        int bigLayout = R.layout.nox_notification_big_picture;
        // Collapsed and expanded views each need their own RemoteViews, so text and icon are
        // applied to both.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layout);
        RemoteViews bigRemoteViews = new RemoteViews(context.getPackageName(), bigLayout);

        remoteViews.setTextViewText(R.id.app_update_notification_title, promoInfo.notifTitle);
        remoteViews.setTextViewText(R.id.app_update_notification_content, promoInfo.notifContent);

        bigRemoteViews.setTextViewText(R.id.app_update_notification_title, promoInfo.notifTitle);
        bigRemoteViews.setTextViewText(R.id.app_update_notification_content, promoInfo.notifContent);

        // Inherited loadIcon: the constructor's bitmap wins, otherwise the app icon is looked up;
        // null leaves the icon view as the layout defines it.
        Bitmap bitmap = loadIcon(context, promoInfo.iconUrl);

        if (null != bitmap) {
            remoteViews.setImageViewBitmap(R.id.app_update_notification_icon, bitmap);
            bigRemoteViews.setImageViewBitmap(R.id.app_update_notification_icon, bitmap);
        }

        int smallIcon = UpdateReceiver.getInstance().getConfig().getSmallIcon();
        // As in SimpleNotification: with no small icon from the config the app's icon is used,
        // since a notification without a valid small icon is rejected.
        if (smallIcon == 0) {
            smallIcon = CoreSdk.getDefaultIcon();
        }

        Notification notification;
        Bitmap largeIcon = largeImage;
        if (null != largeIcon) {
            bigRemoteViews.setImageViewBitmap(R.id.app_update_notification_large_image, largeIcon);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id must match the "nox" channel that UpdateNotifier.show creates before
            // building.
            notification = new NotificationCompat.Builder(context, "nox")
                    .setAutoCancel(true)
                    .setCustomHeadsUpContentView(remoteViews)
                    .setContent(remoteViews)
                    .setSmallIcon(smallIcon)
                    .setCustomBigContentView(bigRemoteViews)
                    .build();
        } else {
            // Before O there are no channels, so the constructor without a channel id is used.
            notification = new NotificationCompat.Builder(context)
                    .setAutoCancel(true)
                    .setCustomHeadsUpContentView(remoteViews)
                    .setContent(remoteViews)
                    .setSmallIcon(smallIcon)
                    .setCustomBigContentView(bigRemoteViews)
                    .build();
        }

        // The bigContentView field exists from API 16 on, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notification.bigContentView = bigRemoteViews;
        }

        return notification;
    }
}
