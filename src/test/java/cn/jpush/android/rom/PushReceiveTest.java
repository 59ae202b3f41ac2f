package cn.jpush.android.rom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.wasp.sdk.jpush.JCustomMessage;
import com.wasp.sdk.jpush.JNotificationMessage;
import com.wasp.sdk.jpush.JOfflineMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.boot.PushListener;
import app.boot.PushManager;
import app.device.CoreSdk;
import cn.jpush.android.event.ReportHelper;
import cn.jpush.android.service.JCommonService;
import cn.jpush.android.service.JNotifyActivity;

@RunWith(RobolectricTestRunner.class)
public class PushReceiveTest {
    public static final String KEY = CoreSdk.getAppKey();

    public final List<String> events = new ArrayList<String>();
    public Application app;

    @Before
    public void startThePushSdkAsTheAppDoes() {
        app = RuntimeEnvironment.getApplication();
        PushManager.listener = new PushListener() {
            @Override
            public void onNotifyMessageArrived(Context context, JNotificationMessage message) {
                events.add("arrived " + message.title);
            }

            @Override
            public void onNotifyMessageOpened(Context context, JNotificationMessage message) {
                events.add("opened " + message.msgId);
            }

            @Override
            public void onOfflineMessageClicked(Context context, JOfflineMessage message) {
            }

            @Override
            public void onMultiActionClicked(Context context, Intent intent) {
            }

            @Override
            public void onCustomMessageArrived(Context context, JCustomMessage message) {
                events.add("custom " + message.message);
            }
        };
        PushManager.init2();
    }

    @After
    public void forgetTheShownIds() {
        cn.jpush.android.bb.c_2.b_10 = null;
    }

    public void serverSends(int type, String content) {
        Intent command = new Intent(app, JCommonService.class)
                .putExtra(JCommonService.EXTRA_TYPE, type)
                .putExtra(JCommonService.EXTRA_CONTENT, content);
        Robolectric.buildService(JCommonService.class, command).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public String notice(String appKey, String id) {
        return app.getPackageName() + "\n" + appKey + "\n{\"msg_id\":\"" + id + "\",\"title\":\"Sale\",\"content\":\"Half price\"}";
    }

    public List<Notification> shown() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void aNoticeIsShownTheAppIsToldAndATapOpensIt() {
        serverSends(0, notice(KEY, "m1"));

        assertEquals(1, shown().size());
        Notification notification = shown().get(0);
        assertEquals("Sale", notification.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(events.contains("arrived Sale"));

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(JNotifyActivity.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity(JNotifyActivity.class, tap).create();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.contains("opened m1"));
        assertTrue(ReportHelper.codesOf("m1").contains(JNotifyActivity.CODE_OPENED));
    }

    @Test
    public void aCustomMessageReachesTheAppWithoutANotification() {
        serverSends(JCommonService.TYPE_CUSTOM, "{\"msg_id\":\"c1\",\"content\":\"{}\"}");

        assertEquals(0, shown().size());
        assertTrue(events.contains("custom {}"));
        assertTrue(ReportHelper.codesOf("c1").contains(1094));
    }

    @Test
    public void aNoticeForAnotherAppKeyOrAppOrShownBeforeIsDropped() {
        serverSends(0, notice("another-key", "m2"));
        assertEquals(0, shown().size());
        serverSends(0, notice(KEY, "m4").replace(app.getPackageName(), "com.another.app"));
        assertEquals(0, shown().size());

        serverSends(0, notice(KEY, "m3"));
        serverSends(0, notice(KEY, "m3"));
        assertEquals(1, shown().size());
        assertEquals(1, events.size());
    }
}
