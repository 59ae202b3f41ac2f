package app.update.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.promo.update2.NotifyData;
import core.promo.helpers.PromoInfo;

@RunWith(RobolectricTestRunner.class)
public class UpdateNotifierTest {

    @Test
    public void anOfferWithALargeImageTakesTheAppIconAsSmallIconWhenTheConfigGivesNone() {
        Application app = RuntimeEnvironment.getApplication();
        PromoInfo promo = offer(app.getPackageName());
        promo.notifTitle = "Update ready";
        promo.notifContent = "Version 6 is out";
        NotifyData.NotifyInfo info = new NotifyData.NotifyInfo(promo, "update");
        info.largeImage = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);

        assertTrue(UpdateNotifier.show(app, info));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertNotNull(posted.bigContentView);
        // Android rejects a notification without a small icon
        assertNotNull(posted.getSmallIcon());
        assertEquals(com.lanbezo.camerahorcts.R.mipmap.a, posted.getSmallIcon().getResId());
    }

    @Test
    public void anOfferWhoseIconCantBeLoadedShowsTheLayoutsDefaultIcon() {
        Application app = RuntimeEnvironment.getApplication();

        assertTrue(UpdateNotifier.show(app, new NotifyData.NotifyInfo(offer("https://example.invalid/icon.png"), "update")));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        ImageView icon = posted.contentView.apply(app, new FrameLayout(app)).findViewById(com.nox.R.id.app_update_notification_icon);
        assertNotNull(icon.getDrawable());
    }

    /** An update offer of version 6 for com.demo.app with the given icon. */
    private static PromoInfo offer(String iconUrl) {
        PromoInfo promo = new PromoInfo();
        promo.packageName = "com.demo.app";
        promo.version = "6";
        promo.iconUrl = iconUrl;
        return promo;
    }
}
