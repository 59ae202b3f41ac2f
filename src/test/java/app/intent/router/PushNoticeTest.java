package app.intent.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.wasp.sdk.ui.ui.FActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.base.lib.kit.event.EventIdReporter;
import app.launch.core.PrivacyStartupGate;
import app.model.PushMessageRecord;
import app.model.PushMessage;
import com.lanbezo.camerahorcts.Waits;

@RunWith(RobolectricTestRunner.class)
public class PushNoticeTest {

    /** Pages close at once until the privacy agreement is accepted (the start gate): it is. */
    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
    }

    private static PushMessage message(int style) {
        PushMessage message = new PushMessage();
        message.setId(7);
        message.setNoticeType(style);
        message.setTitle("Half price today");
        message.setSubject("All filters");
        return message;
    }

    @After
    public void tearDown() {
        Waits.analyticsLogged();
    }

    /** A text notice is posted; its click opens the push page, which reports it through LinkRouter and closes. */
    @Test
    public void textNoticeIsPostedAndItsClickGoesThroughLinkRouter() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(NotificationHelper.tryShowNotification(app, new PushMessageRecord(), message(2), "push", "custom"));
        Notification notice = shadowOf(manager).getNotification(7);
        assertEquals("Half price today", notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("All filters", notice.extras.getString(Notification.EXTRA_TEXT));

        Intent click = shadowOf(notice.contentIntent).getSavedIntent();
        assertEquals(FActivity.class.getName(), click.getComponent().getClassName());
        // the push page opens as a fresh task of its own
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, click.getFlags());
        ShadowLog.clear();
        FActivity page = Robolectric.buildActivity(FActivity.class, click).create().get();
        assertTrue(ShadowLog.getLogsForTag(EventIdReporter.TAG).stream().anyMatch(log -> log.msg.startsWith("67244405 ")));
        assertTrue(page.isFinishing());
    }

    /** The request codes start over with each start of the app; a notice then still opens with its own extras. */
    @Test
    public void aNoticeAfterTheCodesStartOverOpensWithItsOwnExtras() {
        Application app = RuntimeEnvironment.getApplication();
        PushMessageRecord first = new PushMessageRecord();
        first.msgId = "first";
        PushMessageRecord second = new PushMessageRecord();
        second.msgId = "second";

        SequenceCounter.counter = 1;
        NotificationHelper.buildPendingIntent(app, first, message(2), "push", "custom");
        SequenceCounter.counter = 1;
        PendingIntent click = NotificationHelper.buildPendingIntent(app, second, message(2), "push", "custom");

        assertEquals("second", shadowOf(click).getSavedIntent().getStringExtra(""));
    }

    @Test
    public void noMessageOrAnUnknownStylePostsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertFalse(NotificationHelper.tryShowNotification(app, new PushMessageRecord(), null, "push", "custom"));
        assertTrue(NotificationHelper.tryShowNotification(app, new PushMessageRecord(), message(0), "push", "custom"));
        assertNull(shadowOf(manager).getNotification(7));
    }
}
