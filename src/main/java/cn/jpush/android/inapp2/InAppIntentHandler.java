package cn.jpush.android.inapp2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.adconfig.AdConfigHolder;
import cn.jpush.android.ads.UnionAdManager;
import cn.jpush.android.adstore.AdStore;
import cn.jpush.android.alive.AniConfigManager;
import cn.jpush.android.alive.BlackPagesConfig;
import cn.jpush.android.alive.PushRequestTracker;
import cn.jpush.android.download.TaskManager;
import cn.jpush.android.lifecycle.AppStateReporter;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.log2.CrashAwareTask;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.message.PushMessage;
import cn.jpush.android.notification.NotificationHelper;
import cn.jpush.android.rom.MessageDispatcher;
import cn.jpush.android.service.JPushMessageReceiver;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public class InAppIntentHandler extends CrashAwareTask {
    public Context context;
    public Intent intent;
    public JPushMessageReceiver receiver;

    public InAppIntentHandler(Context context, Intent intent, Object obj) {
        this.context = context;
        this.intent = intent;
        this.receiver = (JPushMessageReceiver) obj;
    }

    private void dispatch(Context context, Intent intent, JPushMessageReceiver receiver) {
        if (intent == null || receiver == null) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        String action = intent.getAction();
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + action);
        if (action == null) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }

        try {
            String js = intent.getStringExtra(StringDecoder.decode(""));
            int index = -1;
            // 先按 action 的哈希值定位,再比较字符串
            switch (action.hashCode()) {
                case -2051765218:
                    if (action.equals(StringDecoder.decode(""))) {
                        index = 5;
                    }
                    break;
                case -1989518956:
                    if (action.equals(StringDecoder.decode(""))) {
                        index = 12;
                    }
                    break;
                case -1566992609:
                    if (action.equals(StringDecoder.decode(""))) {
                        index = 4;
                    }
                    break;
                case -1507819663:
                    if (action.equals(StringDecoder.decode(""))) {
                        index = 3;
                    }
                    break;
                case -1470713125:
                    if (action.equals(StringDecoder.decode(""))) {
                        index = 8;
                    }
                    break;
                case -1199370116:
                    if (action.equals(StringDecoder.decode(""))) {
                        index = 6;
                    }
                    break;
                case -611559022:
                    if (action.equals(StringDecoder.decode(""))) {
                        index = 13;
                    }
                    break;
                case -428671325:
                    if (action.equals(StringDecoder.decode(""))) {
                        index = 7;
                    }
                    break;
                case -96215646:
                    if (action.equals(StringDecoder.decode(""))) {
                        index = 11;
                    }
                    break;
                case -69032820:
                    if (action.equals(StringDecoder.decode(""))) {
                        index = 1;
                    }
                    break;
                case 505151303:
                    if (action.equals(StringDecoder.decode(""))) {
                        index = 0;
                    }
                    break;
                case 1187955146:
                    if (action.equals(StringDecoder.decode(""))) {
                        index = 2;
                    }
                    break;
                case 1229330982:
                    if (action.equals(StringDecoder.decode(""))) {
                        index = 9;
                    }
                    break;
                case 1306582133:
                    if (action.equals(StringDecoder.decode(""))) {
                        index = 10;
                    }
                    break;
                default:
                    break;
            }

            switch (index){
                case 0:
                    receiver.onInAppMessageArrived(context, NotificationHelper.parseNotificationMessage(context, intent));
                    break;
                case 1:
                    receiver.onInAppMessageClick(context, NotificationHelper.parseNotificationMessage(context, intent));
                    break;
                case 2:
                    receiver.onInAppMessageDismiss(context, NotificationHelper.parseNotificationMessage(context, intent));
                    break;
                case 3:
                    receiver.onInAppMessageUnShow(context, NotificationHelper.parseNotificationMessage(context, intent));
                    break;
                case 4:
                    receiver.onPullInAppResult(context, PushRequestTracker.getInstance().parseMessage(context, intent));
                    break;
                case 5:
                case 9:
                    break;
                case 6:
                    if (TextUtils.isEmpty(js)) {
                        Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
                        break;
                    }
                    BlackPagesConfig.saveConfig(context, js);
                    break;
                case 7:
                    if (TextUtils.isEmpty(js)) {
                        Logger2.warnToFile(StringDecoder.decode(""), StringDecoder.decode(""));
                        break;
                    }
                    AniConfigManager.getInstance().saveConfig(context, js);
                    break;
                case 8:
                    cn.jpush.android.cache4.PushMessage record = MessageDispatcher.parseMessage(context, intent);
                    if (record != null) {
                        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + record.reportCount);
                        if (record.reportCount == 1) {
                            JPushConstants.init(context);
                        }else{
                            AppStateReporter.init(context);
                        }
                    }
                    break;
                case 10:
                    PushMessage downloadPush = NotificationHelper.parseMessage(context, intent);
                    if (downloadPush != null) {
                        TaskManager.getInstance(context).handleTaskAction(context, downloadPush.taskId, downloadPush.taskAction);
                    }
                    break;
                case 11:
                    if (TextUtils.isEmpty(js)) {
                        Logger2.warnToFile(StringDecoder.decode(""), StringDecoder.decode(""));
                        break;
                    }
                    JSONObject resJson = new JSONObject(js);
                    UnionAdManager.getInstance().handleAdResponse(context, resJson.toString());
                    break;
                case 12:
                    if (TextUtils.isEmpty(js)) {
                        Logger2.warnToFile(StringDecoder.decode(""), StringDecoder.decode(""));
                        break;
                    }
                    JSONObject dbJson = new JSONObject(js);
                    int type = dbJson.optInt(StringDecoder.decode(""), 0);
                    String monitorUrls = dbJson.optString(StringDecoder.decode(""), "");
                    String adIdentifier = dbJson.optString(StringDecoder.decode(""), "");
                    Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + type + StringDecoder.decode("") + adIdentifier);
                    switch (type) {
                        case 0:
                            AdStore.getInstance().onAdsFetchedFromDatabase(context, js);
                            break;
                        case 1:
                            UnionAdManager.getInstance().withdrawAds(context, js, adIdentifier, monitorUrls);
                            break;
                    }
                    break;
                case 13:
                    boolean allowRunningProcess = TextUtils.equals(StringDecoder.decode(""), js);
                    AdConfigHolder.getConfig().setAllowRunningProcess(allowRunningProcess);
                    break;
                default:
                    Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + action);
            }
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }
    }

    @Override
    public void execute() {
        dispatch(context, intent, receiver);
    }
}
