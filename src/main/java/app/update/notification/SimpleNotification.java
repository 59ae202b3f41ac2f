/*
 * The default NotificationFactory: a single custom-layout notification with the promo title,
 * content and an icon, removed when the user taps it. The icon is resolved from the bitmap given
 * to the constructor, or else through an AppInfoHelper lookup. The small icon comes from the
 * config, with the SDK default used when none is set. BigPictureNotification extends this class
 * and reuses loadIcon.
 */
package app.update.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.nox.R;

import app.device.CoreSdk;
import app.helpers.AppInfoHelper;
import app.promo.NotificationFactory;
import core.promo.helpers.PromoInfo;
import app.update2.UpdateReceiver;

/**
 * Simple notification factory.
 */
@SuppressLint("LongLogTag")
public class SimpleNotification implements NotificationFactory {
    public final Bitmap icon;
    /**
     * The id reported to analytics through getNotificationId; the system notification id is taken
     * separately from UpdateNotifier.nextId.
     */
    public long notificationId = -2L;

    /**
     * ctor.
     *
     * @param id   notification id
     * @param icon icon
     */
    public SimpleNotification(long id, Bitmap icon) {
        this.notificationId = id;
        this.icon = icon;
    }

    @Override
    public long getNotificationId() {
        return notificationId;
    }

    /**
     * Load icon.
     *
     * @param context    app context
     * @param defaultUrl icon url, used when no icon bitmap was given
     * @return icon bitmap, or null
     */
    public Bitmap loadIcon(Context context, String defaultUrl) {
        // When a bitmap was supplied, the URL is ignored entirely.
        if (icon != null) {
            return icon;
        }

        Drawable drawable = AppInfoHelper.getAppIcon(context, defaultUrl);
        // Only a BitmapDrawable can be turned into a bitmap; any other drawable type makes this
        // method return null.
        if (null != drawable && drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        return null;
    }

    @Override
    public Notification build(Context context, PromoInfo promoInfo) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.nox_notification);

        remoteViews.setTextViewText(R.id.app_update_notification_title, promoInfo.notifTitle);
        remoteViews.setTextViewText(R.id.app_update_notification_content, promoInfo.notifContent);

        Bitmap bitmap = loadIcon(context, promoInfo.iconUrl);
        if (null != bitmap) {
            remoteViews.setImageViewBitmap(R.id.app_update_notification_icon, bitmap);
        }

        int smallIcon = UpdateReceiver.getInstance().getConfig().getSmallIcon();
        // 0 is not a valid resource id and means no small icon is configured.
        if (smallIcon == 0) {
            smallIcon = CoreSdk.getDefaultIcon();
        }

        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id "nox" matches the channel that UpdateNotifier.show creates on O and
            // later.
            notification = new NotificationCompat.Builder(context, "nox")
                    .setAutoCancel(true)
                    .setContent(remoteViews)
                    .setSmallIcon(smallIcon)
                    .build();
        } else {
            notification = new NotificationCompat.Builder(context)
                    .setAutoCancel(true)
                    .setContent(remoteViews)
                    .setSmallIcon(smallIcon)
                    .build();
        }

        return notification;
    }
}
