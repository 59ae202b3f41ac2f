package cn.jpush.android.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.base.common.StringDecoder;
import cn.jpush.android.message.PushMessage;
import cn.jpush.android.event.EventHelper;
import cn.jpush.android.event.ReportHelper;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.storage.AppUtils;

import org.json.JSONObject;

public class NotificationHelper2 {

    public static PendingIntent buildPendingIntent(Context context, int id, String intent, String extra, PushMessage p) {
        try {
            Intent serviceIntent = null;
            String serviceName = AppUtils.getServiceClassName(context);
            if (!TextUtils.isEmpty(serviceName)) {
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + serviceName + StringDecoder.decode("") + intent);
                serviceIntent = new Intent();
                serviceIntent.setClass(context, Class.forName(serviceName));
                serviceIntent.setAction(StringDecoder.decode(""));
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                bundle.putString(StringDecoder.decode(""), intent);
                bundle.putInt(StringDecoder.decode(""), id);
                bundle.putString(StringDecoder.decode(""), p.rawContent);
                bundle.putString(StringDecoder.decode(""), extra);
                serviceIntent.putExtras(bundle);
                serviceIntent.setData(Uri.parse(intent));
            } else {
                Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            if (serviceIntent != null) {
                return PendingIntent.getService(context, id, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e);
        }
        return null;
    }

    public static void showNotification(Context context, int id, String intent) {
        if (context == null) return;
        try {
            PushMessage p = PushMessage.create(intent,
                    context.getPackageName(), EventHelper.queryStringValue(context), 0L);
            p.prepare(context);
            NotificationHelper.showNotification2(context, p);
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }
    }

    public static void showCodedNotification(Context context, int id, String intent, int event_id, String source) {
        if (context == null) return;
        try {
            PushMessage p = PushMessage.create(intent,
                    context.getPackageName(), EventHelper.queryStringValue(context), 0L);
            p.prepare(context);
            JSONObject extras = new JSONObject();
            try {
                if (!TextUtils.isEmpty(source)) extras.put(StringDecoder.decode(""), source);
            } catch (Throwable e) {
                Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e);
            }
            ReportHelper.reportFull(context, p.messageId, event_id, "", 3, "", extras);
            NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode(""));
            if (manager != null) manager.cancel(id);
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }
    }

    public static void dispatchAction(Context context, Bundle bundle) {
        if (bundle == null || context == null) return;
        try {
            String action = bundle.getString(StringDecoder.decode(""));
            int id = bundle.getInt(StringDecoder.decode(""), 0);
            String source = bundle.getString(StringDecoder.decode(""));
            String intent = bundle.getString(StringDecoder.decode(""));
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + action + StringDecoder.decode("") + id + StringDecoder.decode("") + source + StringDecoder.decode("") + intent);
            if (StringDecoder.decode("").equals(action)) {
                handleSilentAction(context, id, intent);
            } else if (StringDecoder.decode("").equals(action)) {
                showNotification(context, id, intent);
            } else if (StringDecoder.decode("").equals(action)) {
                showCodedNotification(context, id, intent, 1090, source);
            } else if (StringDecoder.decode("").equals(action)) {
                showCodedNotification(context, id, intent, 1091, source);
            } else if (StringDecoder.decode("").equals(action)) {
                showCodedNotification(context, id, intent, 1092, source);
            } else if (StringDecoder.decode("").equals(action)) {
                showCodedNotification(context, id, intent, 1093, source);
            }
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }
    }

    public static void handleSilentAction(Context context, int id, String intent) {
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + intent);
        if (context == null) return;
        try {
            PushMessage p = PushMessage.create(intent,
                    context.getPackageName(), EventHelper.queryStringValue(context), 0L);
            p.prepare(context);
            NotificationHelper.showCustomNotification(context, p);
            ReportHelper.reportCode(context, p.messageId, 1094, 3);
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }
    }
}
