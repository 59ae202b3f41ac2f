package cn.jpush.android.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.jpush.android.event.ReportHelper;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.message.PushMessage;
import cn.jpush.android.scheduler.PushActionScheduler;

@RunWith(RobolectricTestRunner.class)
public class InAppPopupTest {

    public PushMessage message(String id, String page) {
        PushMessage message = new PushMessage();
        message.messageId = id;
        message.loadUrl = page;
        return message;
    }

    @Test
    public void aPopupWhosePageNeverLoadsIsGivenUpAfterTenSeconds() {
        Application app = RuntimeEnvironment.getApplication();
        JPushConstants.init(app);
        PushActionScheduler.getInstance().sendActionMessage(message("p1", "file:///android_asset/none.html"), 1001);
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = (WebView) PushDispatcher.getInstance().pendingTask.b();
        assertEquals("file:///android_asset/none.html", shadowOf(page).getLastLoadedUrl());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

        assertTrue(ReportHelper.codesOf("p1").contains(1604));
        assertNull(PushDispatcher.getInstance().pendingTask);
    }

    @Test
    public void aPopupWithoutItsResourcesIsReportedAndNotShown() {
        Application app = RuntimeEnvironment.getApplication();
        JPushConstants.init(app);

        assertFalse(PushDispatcher.canShow(app, message("p2", null)));
        assertTrue(ReportHelper.codesOf("p2").contains(1604));
    }

    // The pop-up's settings (bm.c_2) hold back a message whose time is up: reported 1603, not shown.
    @Test
    public void aPopupPastItsTimeIsHeldBack() {
        Application app = RuntimeEnvironment.getApplication();
        JPushConstants.init(app);
        PushMessage message = message("p4", "file:///android_asset/none.html");
        message.expireTime = "2000-01-01 00:00:00";

        assertFalse(PushDispatcher.canShow(app, message));
        assertTrue(ReportHelper.codesOf("p4").contains(1603));
    }
}
