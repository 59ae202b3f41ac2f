package cn.jpush.android.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import cn.jpush.android.cache4.PushMessage;
import cn.jpush.android.callback.ActionCallback;
import cn.jpush.android.event.ReportHelper;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.popup.FloatWindow3;
import com.lanbezo.camerahorcts.Waits;

@RunWith(RobolectricTestRunner.class)
public class InAppHubTest {

    public final BlockingQueue<Integer> states = new ArrayBlockingQueue<Integer>(8);

    public final ActionCallback sender = new ActionCallback() {
        @Override
        public void onActionResult(Context context, PushMessage message, int state) {
            states.add(state);
        }
    };

    @After
    public void reset() {
        InAppManager.instance = null;
        InAppMessageManager.pageCache = null;
        JPushConstants.mApplicationContext = null;
        ReportHelper.sent.clear();
    }

    // An in-app message as the server sends it: its template type (2: a plain window) and its page.
    public PushMessage message(String id, int templateType) {
        return PushMessage.fromJson("{\"msg_id\":\"" + id + "\",\"inAppMsgType\":" + templateType
                + ",\"inAppText\":\"file:///android_asset/inapp.html\"}");
    }

    /** The hub's actions run on the core's "normal" thread (one thread): a no-op after them joins them. */
    public Integer stateTold() throws Exception {
        Waits.done("the hub's actions on the core's normal thread", JCoreHelper.normal.submit(() -> { }));
        return states.poll();
    }

    @Test
    public void aMessageHandedToTheHubLoadsItsPageAndIsGivenUpWhenThePageNeverAnswers() throws Exception {
        JPushConstants.init(RuntimeEnvironment.getApplication());
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();

        InAppManager.getInstance().bindHandler(page, message("in1", 2), sender);
        shadowOf(Looper.getMainLooper()).idle();

        InAppMessageManager manager = InAppManager.getInstance().handlers.get(0);
        FloatWindow3 window = InAppMessageManager.getCurrentSession(manager);
        assertNotNull(window);
        assertEquals("file:///android_asset/inapp.html",
                shadowOf((WebView) window.getWebView()).getLastLoadedUrl());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

        assertEquals(Integer.valueOf(0), stateTold());
        assertTrue(ReportHelper.codesOf("in1").contains(1262));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(InAppMessageManager.getCurrentSession(manager));
    }

    @Test
    public void aMessageOfATemplateTheHubDoesNotKnowIsReportedAndHandedBack() throws Exception {
        JPushConstants.init(RuntimeEnvironment.getApplication());

        InAppManager.getInstance().bindHandler(RuntimeEnvironment.getApplication(), message("in2", 4), sender);

        assertEquals(Integer.valueOf(0), stateTold());
        assertTrue(ReportHelper.codesOf("in2").contains(1292));
        assertNull(InAppMessageManager.getCurrentSession(InAppManager.getInstance().handlers.get(0)));
    }
}
