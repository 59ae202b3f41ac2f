package cn.jpush.android.inapp;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.display.DisplayRecorder;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.callback.ActionCallback;
import cn.jpush.android.callback.MessageDispatcher;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.cache4.PushMessage;
import cn.jpush.android.cache4.PushRecord;
import cn.jpush.android.config.PopupConfig;
import cn.jpush.android.event.ReportHelper;
import cn.jpush.android.service.JPushMessageReceiver;
import cn.jpush.android.remoteconfig.MessageStore;
import cn.jpush.android.storage.AppUtils;
import cn.jpush.android.storage.BaseTask;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public class InAppManager implements MessageDispatcher {

    public volatile HashMap<Integer, InAppMessageManager> handlers = new HashMap<>();

    public static HashMap<Integer, Integer> codeMap = new HashMap<>();
    public static HashMap<Integer, Integer> extraCodeMap = new HashMap<>();

    static {
        codeMap.put(1015, 0);
        codeMap.put(1001, 1292);
        codeMap.put(1002, 1284);
        codeMap.put(1006, 1262);
        codeMap.put(1008, 1254);
        codeMap.put(1009, 1200);
        codeMap.put(1010, 1201);
        codeMap.put(1004, 1271);
        codeMap.put(1017, 1235);
        codeMap.put(1023, 1319);
        codeMap.put(1024, 1320);
        codeMap.put(1025, 1321);
        codeMap.put(1027, 1322);
        codeMap.put(1026, 1322);
        codeMap.put(1028, 1324);
        codeMap.put(1030, 1329);
        codeMap.put(1032, 1330);
        codeMap.put(1033, 1330);
        codeMap.put(1034, 1334);
        codeMap.put(1035, 1338);
        codeMap.put(1036, 1443);
        codeMap.put(1037, 1339);
        extraCodeMap.put(100, 1253);
        extraCodeMap.put(101, 1296);
        extraCodeMap.put(102, 1297);
        extraCodeMap.put(103, 1441);
        extraCodeMap.put(104, 1326);
        extraCodeMap.put(105, 1440);
        extraCodeMap.put(106, 1442);
    }

    public static InAppManager getInstance() {
        if (instance == null) {
            synchronized (InAppManager.class) {
                if (instance == null) {
                    instance = new InAppManager();
                }
            }
        }
        return instance;
    }

    @Override
    public Boolean dispatch(Context context, int type, PopupConfig message, Object... args) {
        JCoreHelper.normalExecutor(context, StringDecoder.decode(""), new ActionTask(context, type, message, args));
        if (type == 1012) {
            return false;
        } else {
            return true;
        }
    }

    public class ActionTask extends BaseTask {

        public Context context;
        public int actionCode;
        public PopupConfig message;
        public Object[] args;

        public ActionTask(Context context, int actionCode, PopupConfig message, Object... args) {
            this.context = context;
            this.actionCode = actionCode;
            this.message = message;
            this.args = args;
        }

        @Override
        public void execute() {
            runAction(context, actionCode, message, args);
        }
    }

    private boolean runAction(Context context, int actionCode, PopupConfig message, Object... args) {
        if (context == null || message == null) {
            Logger2.warnToFile(StringDecoder.decode(""), StringDecoder.decode("") + context + StringDecoder.decode("") + message);
            String appId = "";
            if (message != null) {
                appId = message.getAppId();
            }
            if (!TextUtils.isEmpty(appId)) {
                InAppHelper.save(JPushConstants.mApplicationContext, StringDecoder.decode(""), appId);
            }
            return false;
        }
        try {
            String appId = message.getAppId();
            Integer reportCode = null;
            switch (actionCode) {
                case 1001:
                case 1002:
                case 1015: {
                    int code = getCode(actionCode);
                    Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + actionCode + StringDecoder.decode("") + code);
                    if (code > 0) {
                        ReportHelper.reportCode(context, appId, code, 0);
                    } else {
                        reportStatus(context, message);
                    }
                    dispatchToHandler(context, message.getMessageConfig(), 0);
                    break;
                }
                case 1003:
                case 1011:
                case 1016:
                case 1022:
                    break;
                case 1005:
                    if (args != null && args.length > 0 && args[0] instanceof Integer) {
                        int loadType = (Integer) args[0];
                        reportCode = loadType == 2 ? 1303 : 1236;
                    }
                    break;
                case 1007:
                case 1039:
                    if (args != null && args.length > 0 && args[0] instanceof Integer) {
                        reportCode = (Integer) args[0];
                    }
                    break;
                case 1008:
                case 1009:
                case 1010:
                case 1028:
                case 1030:
                    reportCode = getCode(actionCode);
                    break;
                case 1012:
                    return false;
                case 1013: {
                    Integer reportSpecialCode = null;
                    if (args != null && args.length > 0 && args[0] instanceof Integer) {
                        int reportActionCode = (Integer) args[0];
                        reportSpecialCode = extraCodeMap.get(reportActionCode);
                    }
                    sendCode(context, message, reportSpecialCode);
                    break;
                }
                case 1014:
                    onPresented(context, message, args);
                    break;
                case 1018:
                case 1020:
                    InAppHelper.save(context, StringDecoder.decode(""), appId);
                    break;
                case 1019:
                case 1021:
                    if (args != null && args.length > 1 && args[0] instanceof Integer && args[1] instanceof String) {
                        int reportPressCode = (Integer) args[0] == 0 ? 1249 : 1219;
                        ReportHelper.reportFull(context, message.getAppId(), reportPressCode, "", 0, "", buildExtras(message));
                        if (message.placed) {
                            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                            ReportHelper.reportFull(context, message.getAppId(), 1337, "", 0, "", buildExtras(message));
                        }
                        if ((Integer) args[0] != 0) {
                            String jsonString = (String) args[1];
                            int ret = message.loadFromArray(context, jsonString);
                            if (ret != 0) {
                                Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + jsonString);
                                ReportHelper.reportCode(context, message.getAppId(), ret, 0);
                            } else {
                                InAppHelper.save(context, message);
                            }
                        }
                    }
                    break;
                case 1038:
                    if (args.length > 0 && args[0] instanceof Long) {
                        JSONObject jo = buildExtras(message);
                        jo.put(StringDecoder.decode(""), (long) args[0]);
                        ReportHelper.reportFull(context, message.getAppId(), 1336, "", 0, "", jo);
                    }
                    break;
                default: {
                    int code = getCode(actionCode);
                    Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + actionCode + StringDecoder.decode("") + code);
                    if (code > 0) {
                        reportCode = code;
                    }
                    break;
                }
            }
            if (reportCode != null) {
                ReportHelper.reportCode(context, appId, reportCode, 0);
            }
            dispatchAction(context, message, actionCode, args);
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }
        return true;
    }


    public void routeAction(Context context, PopupConfig message, int actionCode) {
        int showDuration = message.getMessageConfig().inAppShowDuration;
        InAppMessageManager manager = getHandler(showDuration);
        manager.presentMessage(context, message, actionCode);
    }

    public void onStop(Context context){
        for (InAppMessageManager iam : handlers.values()){
            if(iam.getState() != 0){
                iam.onResume(context);
            }
        }
    }

    public void handleEvent(Context context, int event) {
        for (InAppMessageManager iam : handlers.values()) {
            iam.dismissWithCode(context, event);
        }
    }

    public void onPageResume(Context context, String page) {
        for (InAppMessageManager iam : handlers.values()) {
            iam.handleTag(context, page);
        }
        InAppHelper.save(context.getApplicationContext(), page, 1, true);
    }

    public void onPagePause(Context context, String page) {
        for (InAppMessageManager iam : handlers.values()) {
            iam.removeTag(context, page);
        }
        InAppHelper.save(context.getApplicationContext(), page, 0, true);
    }

    public void onFocusChanged(Context context, String page, boolean hasFocus) {
        InAppHelper.save(context, page, hasFocus ? 1 : 0, false);
        if (hasFocus) {
            onFocusGained(context, page);
        } else {
            onFocusLost(context, page);
        }
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + page + StringDecoder.decode("") + hasFocus);
        dispatchFocusChanged(context, page, hasFocus);
    }

    public void dispatchFocusChanged(Context context, String page, boolean hasFocus) {
        for (InAppMessageManager iam : handlers.values()) {
            iam.updateConnection(context, page, hasFocus);
        }
    }

    public void onFocusGained(Context context, String page) {
        for (InAppMessageManager iam : handlers.values()) {
            iam.onStartTag(context, page);
        }
    }

    public void onFocusLost(Context context, String page) {
        for (InAppMessageManager iam : handlers.values()) {
            iam.onStopTag(context, page);
        }
    }

    public void onPageDestroy(Context context, String page) {
        for (InAppMessageManager iam : handlers.values()) {
            iam.checkTag(context, page);
        }
    }

    public void reportStoredRecords(Context context) {
        ArrayList<PushRecord> list = MessageStore.loadRecords(context);
        if (list != null && list.size() != 0) {
            for (PushRecord record : list) {
                String messageId = record.action;
                if (TextUtils.isEmpty(messageId)) {
                    continue;
                }
                ReportHelper.reportCode(context, messageId, 1323, 0);
            }
        }
    }

    public void sendExtraJson(Context context, PopupConfig message, String jsonString){
        if(!TextUtils.isEmpty(jsonString) && message != null){
            try {
                ReportHelper.reportFull(context, message.getAppId(), 1234, "", 0, "", new JSONObject(jsonString));
            }catch (Throwable t){

            }
        }
    }

    public boolean isIdle(int duration) {
        boolean idle = getHandler(duration).getState() == 0;
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + duration + StringDecoder.decode("") + idle);
        return idle;
    }

    public void bindHandler(Context context, PushMessage message, ActionCallback callback) {
        int showDuration = message.inAppShowDuration;
        InAppMessageManager manager = getHandler(showDuration);
        manager.setMessageListener(callback);
        manager.showMessage(context, message);
    }

    public void notifyResult(PopupConfig message, int code, String receiptId) {
        int showDuration = message.getMessageConfig().inAppShowDuration;
        InAppMessageManager manager = getHandler(showDuration);

        manager.notifyResult(message, code, receiptId);
    }

    private synchronized InAppMessageManager getHandler(int duration) {
        InAppMessageManager manager = handlers.get(duration);
        if (manager == null) {
            manager = new InAppMessageManager(this);
            HashMap<Integer, InAppMessageManager> copy = new HashMap<>(handlers);
            copy.put(duration, manager);
            handlers = copy;
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + duration);
        }
        return manager;
    }


    private void dispatchAction(Context context, PopupConfig message, int actionCode, Object... bundle) {
        if (isActionAllowed(message, actionCode)) {
            PushRecord builder = message.getMessageConfig().toBuilder();
            if (actionCode == 1017 && bundle != null && bundle.length > 0 && bundle[0] instanceof String) {
                PushMessage pushMessage = new PushMessage();
                pushMessage.msgId = (String) bundle[0];
                pushMessage.title = "";
                builder = pushMessage.toBuilder();
            }
            MessageStore.saveRecord(context, builder, false);
        }
    }

    private void sendCode(Context context, PopupConfig message, Integer extraCode) {
        String appId = message.getAppId();
        if (extraCode != null) {
            ReportHelper.reportCode(context, appId, extraCode.intValue(), 0);
        }
        ReportHelper.reportCode(context, appId, 1211, 0);
    }

    private void onPresented(Context context, PopupConfig message, Object... args) {
        boolean reportExtra;
        long elapsed;
        if (args != null && args.length > 2 && args[1] instanceof Boolean && args[2] instanceof Long) {
            reportExtra = (Boolean) args[1];
            elapsed = (Long) args[2];
        } else {
            reportExtra = false;
            elapsed = 0L;
        }
        JSONObject extras = buildExtras(message);
        String pageName = message.getMessageConfig().pageName;
        String page = TextUtils.isEmpty(pageName) ? StringDecoder.decode("") : pageName;
        Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + elapsed + StringDecoder.decode("") + page + StringDecoder.decode("") + extras);
        InAppHelper.save(context, page);
        if (message.getMessageConfig().inAppShowDuration == 11) {
            InAppHelper.save(context, message.getMessageConfig());
            InAppHelper.save(context, message.getMessageConfig().triggerData);
        }
        String messageId = message.getAppId();
        if (reportExtra) {
            ReportHelper.reportFull(context, messageId, 1295, "", 0, "", extras);
        }
        ReportHelper.reportFull(context, messageId, 1210, "", 0, "", extras);
        dispatchToHandler(context, message.getMessageConfig(), 3);
        MessageStore.saveRecord(context, message.getMessageConfig().toBuilder(), true);
        DisplayRecorder.record(context, page, message.getMessageConfig().showRule, 0L);
    }

    private boolean isActionAllowed(PopupConfig message, int actionCode) {
        if (actionCode == 1017 || actionCode == 1019 ||
                actionCode == 1021 || actionCode == 1029 ||
                actionCode == 1027 || actionCode == 1026) {
            return true;
        }
        if (actionCode == 1015) {
            int alignment = message.alignment;
            if (alignment == 1 || alignment == 2 || alignment == 3 || alignment == 4) {
                return true;
            }
        }
        return false;
    }

    private void reportStatus(Context context, PopupConfig message){
        int alignment = message.alignment;
        int code = 0;
        switch (alignment){
            case 1:
                code = 1315;
                break;
            case 2:
                code = 1316;
                break;
            case 3:
                code = 1317;
                break;
            case 4:
                code = 1318;
                break;
            default:break;

        }
        if(code > 0){
            ReportHelper.reportCode(context, message.getAppId(), code, 0);
        }
    }

    private int getCode(int actionCode) {
        Integer code = codeMap.get(actionCode);
        if (code != null && code > 0) {
            return code;
        }
        return 0;
    }

    public static HashMap getExtraCodeMap(){
        return extraCodeMap;
    }

    public static byte checkInAppState(Context context){
        byte state = 0;
        if(context == null){
            return state;
        }
        try {
            String receiverClass = JPushConstants.getMessageReceiverClass(context);
            Method method = Class.forName(receiverClass).getMethod(StringDecoder.decode(""), Context.class, String.class);
            if (method == null) {
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                return state;
            }
            if (!TextUtils.isEmpty(receiverClass)) {
                state = ((JPushMessageReceiver)Class.forName(receiverClass).newInstance()).onCheckInAppMessageState(context, AppUtils.getChannel(context));
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + state);
                return state;
            }
        }catch (Throwable t){
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + t.getMessage());
            return state;
        }
        return state;
    }

    // Returns true only when the receiver declines to show in-app messages.
    public static boolean shouldShowInApp(final Context context){
        try {
            String receiverClass = JPushConstants.getMessageReceiverClass(context);
            Method method = Class.forName(receiverClass).getMethod(StringDecoder.decode(""), Context.class, NotificationMessage.class);
            if (method == null) {
                Logger2.debugToFile(StringDecoder.decode(""), StringDecoder.decode(""));
                return false;
            }
            if (!TextUtils.isEmpty(receiverClass)) {
                boolean isShow = ((JPushMessageReceiver)Class.forName(receiverClass).newInstance()).isNeedShowInAppMessage(context, new NotificationMessage(), AppUtils.getChannel(context));
                if(!isShow){
                    Logger2.debugToFile(StringDecoder.decode(""), StringDecoder.decode(""));
                    return true;
                }
            }
        }catch (Throwable t){
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + t.getMessage());
        }
        return false;
    }

    private JSONObject buildExtras(PopupConfig message) {
        JSONObject extras = new JSONObject();
        if (message != null && message.isAllowed()) {
            try {
                String channelInfo = InAppHelper.getChannelInfo();
                extras.put(StringDecoder.decode(""), channelInfo);
            } catch (JSONException e) {
            }
        }
        return extras;
    }

    private void dispatchToHandler(Context context, PushMessage message, int state){
        try {
            int duration = message.inAppShowDuration;
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + duration);
            InAppMessageManager manager = getHandler(duration);
            manager.setState(state);
            ActionCallback callback = manager.getMessageListener();
            if(callback != null){
                callback.onActionResult(context, message, state);
            }
        } catch (Throwable t){
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + t.getMessage());
        }


    }

    public static volatile InAppManager instance = null;
}
