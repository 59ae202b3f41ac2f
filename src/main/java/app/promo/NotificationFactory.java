package app.promo;

import android.app.Notification;
import android.content.Context;

import core.promo.helpers.PromoInfo;

/** Builds the notification of an update (SimpleNotification, BigPictureNotification). */
public interface NotificationFactory {

    long getNotificationId();

    Notification build(Context context, PromoInfo promoInfo);
}
