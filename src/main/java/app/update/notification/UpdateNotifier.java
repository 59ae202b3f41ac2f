/*
 * Posts update promo notifications to the system bar. show first lets the config decide whether to
 * show at all, then makes sure the "nox" channel exists on O and later. It takes a factory from
 * the config, or builds a simple or big-picture one depending on whether a large image is present.
 * It logs an analytics event, builds the notification, attaches the tap and delete intents, and
 * posts it under an id taken from a rotating queue. It then runs an optional checker. cancelAll
 * clears every id in that pool.
 */
package app.update.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import java.util.LinkedList;

import app.nox.util.AnalyticsEvents;
import app.nox.util.NeptuneSender;

import app.promo.UpdatePromptListener;
import app.promo.NotificationFactory;
import core.promo.helpers.PromoInfo;
import app.promo.update2.NotifyData.NotifyInfo;
import app.update2.UpdateReceiver;

/**
 * Promo banner notifier.
 */
public class UpdateNotifier {
    /**
     * The pool of system notification ids; with a single entry, each new notification replaces the
     * previous one.
     */
    public static final int[] ids = {
            1110,
    };

    /**
     * Rotation order of the pool, filled from ids by the static block below.
     */
    public static final LinkedList<Integer> idQueue = new LinkedList<>();

    static {
        for (int id : ids) {
            idQueue.addLast(id);
        }
    }

    /**
     * Show notification to system bar.
     *
     * @param context used for android sys call
     * @return show success or not
     */
    public static boolean show(Context context, NotifyInfo info) {
        // A veto from the config returns false before any channel is created or any analytics
        // event is sent.
        if (!UpdateReceiver.getInstance().getConfig().canShow(context, info)) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 8.0
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (null != notificationManager) {
                NotificationChannel channel = notificationManager.getNotificationChannel("nox");
                if (null == channel) {
                    // Created only when missing, with high importance so that heads-up display is
                    // allowed.
                    channel = new NotificationChannel("nox", "nox", NotificationManager.IMPORTANCE_HIGH);
                    notificationManager.createNotificationChannel(channel);
                }
            }
        }

        NotificationFactory factory = UpdateReceiver.getInstance().getConfig().getFactory(info);
        if (null == factory) {
            // The notification id passed here is info.id, which the factory uses only for
            // analytics.
            factory = createFactory(context, info.icon, info.largeImage, info.id);
        }

        NeptuneSender.send(67305333, AnalyticsEvents.notifyEvent(factory.getNotificationId(), info.tag, "notify"), true);

        Notification notification = factory.build(context, info.promoInfo);
        // Set after build, so these intents override any that the factory attached.
        notification.contentIntent = info.contentIntent;
        notification.deleteIntent = info.deleteIntent;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Takes the head of the queue and moves it to the tail; with ids 1110 and 1111, successive
        // calls give 1110, 1111, 1110.
        int notificationID = nextId();

        notificationManager.cancel(notificationID);
        notificationManager.notify(notificationID, notification);

        // The checker is optional and runs only after the notification has been posted.
        UpdatePromptListener checker = UpdateReceiver.getInstance().getConfig().getChecker();
        if (null != checker){
            checker.check();
        }

        return true;
    }

    public static int nextId() {
        if (idQueue.isEmpty()) {
            // Reachable only when ids is empty, since polling and re-adding keep the queue size
            // constant.
            throw new IllegalStateException("impossible");
        }

        int id = idQueue.poll();
        idQueue.addLast(id); // 维持队列

        return id;
    }

    /**
     * Cancel notification.
     *
     * @param context used for android sys call
     */
    public static void cancelAll(Context context, PromoInfo promoInfo) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Cancels every id in the pool, not just the one used last.
        for (int id : idQueue) {
            notificationManager.cancel(id);
        }
    }

    public static NotificationFactory createFactory(Context context, Bitmap icon, Bitmap largeImage, long notificationId) {
        // A null large image selects the single-layout notification; any image selects the
        // expanded-picture variant.
        if (null == largeImage) {
            return new SimpleNotification(notificationId, icon);
        }

        return new BigPictureNotification(notificationId, icon, largeImage);
    }
}
