package org.lorvaria.ssplib;

import android.app.NotificationManager;
import android.content.Context;

import app.device.CoreSdk;

/** The house ads' download notifications (written: the tree only dismisses one, by its download id). */
public final class NotificationHelper {
    public static final NotificationHelper INSTANCE = new NotificationHelper();

    private NotificationHelper() {
    }

    public final void dismissNotification(long downloadId) {
        NotificationManager manager = (NotificationManager) CoreSdk.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel((int) downloadId);
    }
}
