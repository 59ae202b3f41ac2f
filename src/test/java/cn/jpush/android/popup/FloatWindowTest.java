package cn.jpush.android.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.ax.a;
import cn.jpush.android.cache4.PushMessage;
import cn.jpush.android.callback.ActionCallback;
import cn.jpush.android.config.PopupConfig;
import cn.jpush.android.event.ReportHelper;
import cn.jpush.android.inapp.InAppManager;
import cn.jpush.android.inapp.InAppMessageManager;
import cn.jpush.android.local.JPushConstants;

@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {
    private final List<String> events = new ArrayList<String>();

    @After
    public void reset() {
        InAppManager.instance = null;
        InAppMessageManager.pageCache = null;
        JPushConstants.mApplicationContext = null;
        ReportHelper.sent.clear();
    }

    // A rich in-app message (template 1, the schedule style) as the server sends it; its
    // "positionRatio" is read as the window's start delay (2 s).
    private FloatWindow2 open(Activity page) {
        JPushConstants.init(RuntimeEnvironment.getApplication());
        PushMessage message = PushMessage.fromJson("{\"msg_id\":\"f1\",\"inAppMsgType\":1,\"positionRatio\":2,"
                + "\"inAppText\":\"file:///android_asset/inapp.html\"}");
        InAppManager.getInstance().bindHandler(page, message, new ActionCallback() {
            @Override
            public void onActionResult(Context context, PushMessage m, int state) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        FloatWindow3 window = InAppMessageManager.getCurrentSession(InAppManager.getInstance().handlers.get(0));
        assertTrue(window instanceof FloatWindow2);
        return (FloatWindow2) window;
    }

    @Test
    public void theShownWindowTakesATapAndLeavesByItselfAfterItsDelay() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        FloatWindow2 window = open(page);
        assertEquals("file:///android_asset/inapp.html", shadowOf((WebView) window.getWebView()).getLastLoadedUrl());
        window.setCallback(new FloatWindow3.Callback2() {
            @Override
            public void onShowWithResult(Context context, View view, Object obj) {
                events.add("result " + ((PopupConfig) obj).alignment);
            }

            @Override
            public void onShow(Context context, View view) {
                events.add("shown");
            }
        });
        WindowManager wm = page.getWindowManager();
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.showWindow(page, window.getConfig(), false, wm, window.getWebView());
        assertEquals(Gravity.TOP, lp.gravity);
        assertSame(window.getWebView(), window.floatLayout.getChildAt(0));
        assertNotNull(window.floatLayout.getParent());

        window.onDisplayed(wm, page);
        long t = SystemClock.uptimeMillis();
        window.getWebView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals("[shown, result 1]", events.toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(window.getConfig().shown);
        assertEquals("[shown, result 1, result 2]", events.toString());
    }

    // The window's page is the SDK's web client's: a link the page follows leaves the window for
    // the system (its file types are hidden strings here, so every link takes the first branch).
    @Test
    public void aLinkOfThePageIsHandedToTheSystem() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        WebView view = (WebView) open(page).getWebView();
        assertTrue(shadowOf(view).getWebViewClient() instanceof a);
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://example.com/a"));
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.com/a"), started.getData());
    }
}
