package app.notification.popup.headsup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.RemoteViews;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.xal.notificationhelper.notificationhelperlib.R;

import app.base.common.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class HeadsUpPopupTest {

    public PopupManager build(boolean headsUp, Intent target) {
        Application app = RuntimeEnvironment.getApplication();
        // the popup asks for the window service by a hidden name: hand it the real one under that name, so its
        // window is added and a failed show is not taken for a shown popup
        ShadowContextImpl base = Shadow.extract(app.getBaseContext());
        base.setSystemService(StringDecoder.decode("FgNXMQIW"), app.getSystemService(WindowManager.class));
        RemoteViews views = new RemoteViews(app.getPackageName(), R.layout.notification_default_head_up);
        views.setTextViewText(R.id.tv_title_normal, "New filters");
        PopupManager.BasePanel panel = new PopupManager.BasePanel(app, "");
        panel.headsUpEnabled = headsUp;
        panel.setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle("New filters")
                .setContentText("Try them now")
                .setHeadsUpView(views)
                .setContentIntent(PendingIntent.getActivity(app, 1, target, PendingIntent.FLAG_IMMUTABLE));
        return panel.build();
    }

    @Test
    public void theHeadsUpPopupShowsTheNotificationsViewAndATapOpensItsIntent() {
        Intent target = new Intent(Intent.ACTION_VIEW).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        PopupManager manager = build(true, target);
        assertTrue(manager.autoRemove);
        assertSame(manager.views, manager.notification.headsUpContentView);

        manager.showPopup();
        assertNotNull(manager.popup.contentView);
        TextView title = manager.popup.contentView.findViewById(R.id.tv_title_normal);
        assertEquals("New filters", title.getText().toString());

        manager.popup.contentView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
    }

    @Test
    public void aPopupShownAgainWhileItSlidesAwayStaysUp() {
        PopupManager manager = build(true, new Intent(Intent.ACTION_VIEW));
        manager.showPopup();
        notification.popup.NotificationPopup popup = manager.popup;
        popup.dismissAnimated();
        popup.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(popup.showing);
        assertNotNull(popup.getParent());
        assertEquals(1, popup.getChildCount());
    }

    @Test
    public void aSecondPopupReplacesTheFirstAndStaysItsOwnFiveSeconds() {
        PopupManager manager = build(true, new Intent(Intent.ACTION_VIEW));
        manager.showPopup();
        Object first = manager.popup;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        manager.showPopup();
        assertFalse(first == manager.popup);
        assertFalse(((notification.popup.NotificationPopup) first).showing);
        notification.popup.NotificationPopup second = manager.popup;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(second.showing);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(second.showing);

        // without heads-up none is asked
        assertFalse(build(false, new Intent(Intent.ACTION_VIEW)).autoRemove);
    }
}
