/*
 * Stand-in for the push SDK's core service (the app's manifest declares it): where the server's
 * data arrives. An intent with a command (EXTRA_TYPE, EXTRA_TIME, EXTRA_CONTENT, as the server
 * would send it) goes to the SDK's message dispatch; a custom message (TYPE_CUSTOM, the content
 * is the message JSON) is handed on as the SDK's silent action; any other intent with extras is
 * a notification action of the SDK (NotificationHelper2.dispatchAction). When the service
 * starts, the core collects the device ids for its registration (kept in {@link #deviceIds};
 * there is no server to register with here) and the push plugin's keep-alive starts
 * (HeartbeatController.start).
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import org.json.JSONObject;

import cn.jiguang.android.IDataShare;
import cn.jiguang.device2.DeviceInfoHelper;
import cn.jpush.android.alive.HeartbeatController;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.command.CommandData;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.notification.NotificationHelper2;
import cn.jpush.android.rom.MessageDispatcher;

public class JCommonService extends Service {
    public static final String EXTRA_TYPE = "cmd_type";
    public static final String EXTRA_TIME = "cmd_time";
    public static final String EXTRA_CONTENT = "cmd_content";
    public static final int TYPE_CUSTOM = 1;

    public final IBinder binder = new IDataShare.Stub() {
    };

    public static volatile JSONObject deviceIds;

    @Override
    public void onCreate() {
        super.onCreate();
        final Context context = getApplicationContext();
        JCoreHelper.futureExecutor(context, new Runnable() {
            @Override
            public void run() {
                deviceIds = DeviceInfoHelper.fetchInfoJson(context);
            }
        });
        JPushConstants.init(context);
        HeartbeatController.getInstance().start(context);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            if (extras.containsKey(EXTRA_CONTENT) && extras.getInt(EXTRA_TYPE) == TYPE_CUSTOM) {
                NotificationHelper2.handleSilentAction(this, 0, extras.getString(EXTRA_CONTENT));
            } else if (extras.containsKey(EXTRA_CONTENT)) {
                MessageDispatcher.handleCommand(this, new CommandData(extras.getInt(EXTRA_TYPE),
                        extras.getLong(EXTRA_TIME, System.currentTimeMillis()), extras.getString(EXTRA_CONTENT)));
            } else {
                NotificationHelper2.dispatchAction(this, extras);
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
