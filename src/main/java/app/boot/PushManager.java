package app.boot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.wasp.sdk.jpush.JCustomMessage;
import com.wasp.sdk.jpush.JNotificationMessage;
import com.wasp.sdk.jpush.JOfflineMessage;
import com.wasp.sdk.jpush.JPushCallback;
import com.wasp.sdk.jpush.JPushInit;

import app.base.common.StringDecoder;
import app.push.receiver2.PushSdk;
import app.push.receiver2.RemoteConfigLoader;
import app.intent.router.NotificationHelper;
import app.model.PushMessageRecord;
import push.parser.InfoParser;
import push.parser.MessageParser;
import data.prefs.Store;
import data.token.TokenHolder;
import app.device.CoreSdk;
import app.device2.NetworkUtil;

public class PushManager {
    public static void init2() {
        JPushInit.getInstance().init(CoreSdk.getAppKey());
        registerCallback();
    }

    public static void registerCallback() {
        JPushInit.getInstance().registerJPushCallback(new JPushCallback() {
            @Override
            public void onCustomMessageArrived(Context context, JCustomMessage item) {
                if (getListener() != null) {
                    getListener().onCustomMessageArrived(context, item);
                }

                String message = item.message;
                PushMessageRecord record = null;
                if (message != null && !TextUtils.isEmpty(message)) {
                    record = InfoParser.parseInfo(message);
                }
                if (record != null) {
                    record.prepare();
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                    bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                    bundle.putString(StringDecoder.decode(""), record.msgId);
                    bundle.putString(StringDecoder.decode(""), record.url);
                    PushSdk.getInstance().sendEvent(67244405, bundle);
                    NotificationHelper.tryShowNotification(context, record, MessageParser.parseMessage(record.content), StringDecoder.decode(""), StringDecoder.decode(""));
                }
            }

            @Override
            public void onMultiActionClicked(Context context, Intent intent) {
                if (getListener() != null) {
                    getListener().onMultiActionClicked(context, intent);
                }
            }

            @Override
            public void onNotifyMessageArrived(Context context, JNotificationMessage item) {
                if (getListener() != null) {
                    getListener().onNotifyMessageArrived(context, item);
                }
            }

            @Override
            public void onNotifyMessageOpened(Context context, JNotificationMessage item) {
                if (getListener() != null) {
                    getListener().onNotifyMessageOpened(context, item);
                }
            }

            @Override
            public void onNotifyTokenArrived(Context context, String item) {
                if (TextUtils.isEmpty(item)) {
                    return;
                }

                String itemPre = Store.getValue(CoreSdk.getContext(), StringDecoder.decode(""));
                if (TextUtils.isEmpty(itemPre) || !itemPre.equals(item)) {
                    TokenHolder.setToken(item);
                    Store.setValue(StringDecoder.decode(""), "");
                    RemoteConfigLoader.getInstance().loadConfig(item);
                }
                if (NetworkUtil.isNetworkType(context, 1)) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                    bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                    PushSdk.getInstance().sendEvent(67244405, bundle);
                }
            }

            @Override
            public void onOfflineMessageClicked(Context context, JOfflineMessage item) {
                if (getListener() != null) {
                    getListener().onOfflineMessageClicked(context, item);
                }
                PushMessageRecord record = InfoParser.parseInfoRaw(item.msgExtras);
                if (!TextUtils.isEmpty(record.content)) {
                    record.markClicked();
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                    bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                    bundle.putString(StringDecoder.decode(""), record.msgId);
                    bundle.putString(StringDecoder.decode(""), record.url);
                    PushSdk.getInstance().sendEvent(67244405, bundle);
                }
            }
        });
    }

    public static PushListener listener;

    public static PushListener getListener() {
        return listener;
    }
}
