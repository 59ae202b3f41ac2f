package cn.jpush.android.rom;

import static app.base.common.StringDecoder.decode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.io.LineNumberReader;
import java.io.StringReader;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import cn.jpush.android.command.CommandData;
import cn.jpush.android.bb.c_2;
import cn.jpush.android.cache.CacheChecker;
import cn.jpush.android.cache4.PushMessage;
import cn.jpush.android.message.NotificationMessage;
import cn.jpush.android.event.EventHelper;
import cn.jpush.android.event.ReportHelper;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.notification.NotificationHelper;

/**
 * 消息分发器
 * 负责解析命令消息, 并展示通知或上报缓存消息
 */
public class MessageDispatcher {
    public static PushMessage parseMessage(Context context, Intent intent) {
        String msgId = intent.getStringExtra(decode(""));
        if (TextUtils.isEmpty(msgId)) {
            return null;
        }
        try {
            return PushMessage.fromJson(msgId);
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * 处理单条消息并展示通知
     */
    public static void processMessage(Context context, int msgType, String messageId, String eventId, String appId, long timestamp, byte channel) {
        Logger2.debug(decode(""), decode("") + timestamp);
        NotificationMessage pushMessage = NotificationMessage.create(messageId, eventId, appId, timestamp);
        if (pushMessage == null) {
            return;
        }
        if (msgType == 0 && !shouldDisplay(pushMessage)) {
            return;
        }
        if (c_2.a(context, pushMessage.getMsgId())) {
            return;
        }
        if (c_2.a(context, pushMessage.msgId, pushMessage.appId)) {
            return;
        }
        pushMessage.priority = channel;
        pushMessage.type = msgType;
        dispatchNotification(context, pushMessage);
    }

    /**
     * 处理命令消息
     */
    public static void handleCommand(Context context, CommandData commandData) {
        int commandType = commandData.getType();
        if (!isSupportedType(commandType)) {
            Logger2.debug(decode(""), decode("") + commandType);
            return;
        }
        long extraData = commandData.getTime();
        String paramData = commandData.getContent();
        StringBuilder sb = new StringBuilder(72);
        sb.append(decode("")).append(commandType).append(decode("")).append(extraData);
        Logger2.debug(decode(""), sb.toString());
        logLongMessage(decode(""), decode("") + paramData);
        Logger2.debug(decode(""), decode("") + paramData.getBytes().length);
        Logger2.info(decode(""), decode("") + System.currentTimeMillis());

        LineNumberReader reader = new LineNumberReader(new StringReader(paramData));
        try {
            String pkgName = reader.readLine();
            String eventId = reader.readLine();
            if (pkgName == null) {
                Logger2.error(decode(""), decode(""));
                return;
            }
            if (eventId == null) {
                Logger2.error(decode(""), decode(""));
                return;
            }
            int headerLen = pkgName.length() + eventId.length() + 2;
            if (paramData.length() <= headerLen + 1) {
                Logger2.debug(decode(""), decode(""));
                return;
            }
            String payload = paramData.substring(headerLen);
            String expectedEventId = EventHelper.queryStringValue(context);
            if (!TextUtils.equals(eventId, expectedEventId)) {
                sb = new StringBuilder(80);
                sb.append(decode(""));
                sb.append(eventId).append(decode("")).append(expectedEventId);
                Logger2.errorToFile(decode(""), sb.toString());
                return;
            }
            String appId = context.getPackageName();
            if (!TextUtils.equals(pkgName, appId)) {
                sb = new StringBuilder(88);
                sb.append(decode("")).append(pkgName);
                sb.append(decode("")).append(appId);
                Logger2.errorToFile(decode(""), sb.toString());
                return;
            }
            StringBuilder sb2 = new StringBuilder(96);
            sb2.append(decode("")).append(pkgName);
            sb2.append(decode("")).append(eventId);
            sb2.append(decode("")).append(payload.length());
            Logger2.verbose(decode(""), sb2.toString());
            switch (commandType) {
                case 0:
                    processMessage(context, commandType, payload, pkgName, eventId, extraData, (byte) 0);
                    break;
                case 102:
                    processCachedMessages(context, payload);
                    break;
                default:
                    Logger2.warnToFile(decode(""), decode(""));
                    break;
            }
        } catch (Throwable t) {
            Logger2.errorWithThrowable(decode(""), decode(""), t);
        }
    }

    public static void dispatchNotification(Context context, NotificationMessage message) {
        Logger2.debug(decode(""), decode("") + message.state);
        message.state = 1;
        if (CacheChecker.isEnabled(context)) {
            Logger2.info(decode(""), decode(""));
            return;
        }
        message.handle(context);
        if (NotificationHelper.isInQuietTime(context)) {
            ReportHelper.reportCode(context, message.msgId, 986, 3);
            Logger2.infoToFile(decode(""), decode(""));
            return;
        }
        c_2.b(context, message.msgId);
        NotificationHelper.sendNotificationRequest(context, message);
    }

    public static void processCachedMessages(Context context, String paramData) {
        List<PushMessage> messageList = PushMessage.parseMessages(context, paramData);
        if (messageList != null && messageList.size() > 0) {
            int sendType = messageList.get(0).sendType;
            int eventCode = (sendType == 0 ? 1263 : 21098);
            reportMessages(context, messageList, eventCode, sendType);
            NotificationHelper.sendStringBroadcast(context, decode(""), paramData);
            Logger2.debugToFile(decode(""), decode("") + eventCode);
        }
    }

    public static void reportMessages(Context context, List<PushMessage> messageList, int eventCode, int pushType) {
        try {
            if (messageList == null || messageList.size() == 0) {
                return;
            }
            JSONArray eventArray = new JSONArray();
            JSONArray reportArray = new JSONArray();
            for (PushMessage message : messageList) {
                JSONObject extra = new JSONObject();
                extra.put(decode(""), pushType);
                extra.put(decode(""), message.pushChannel);
                extra.put(decode(""), 1);
                String messageId = message.msgId;
                String appId = PushMessage.getCache(messageId);
                JSONObject eventJson = ReportHelper.buildReportJson(context, messageId, eventCode, extra.toString(), appId);
                if (eventJson != null) {
                    eventArray.put(eventJson);
                }
                JSONObject reportJson = ReportHelper.buildEventRecord(messageId, eventCode, appId, extra);
                if (reportJson != null) {
                    reportArray.put(reportJson);
                }
            }
            if (eventArray.length() > 0) {
                ReportHelper.logAndSend(context, eventArray);
            }
            if (reportArray.length() > 0) {
                ReportHelper.sendReportObject(context, reportArray);
            }
        } catch (Throwable t) {
            Logger2.warn(decode(""), decode("") + t.getMessage());
        }
    }

    public static void logLongMessage(String logTag, String content) {
        int chunkSize = 4000 - logTag.length();
        String remaining = content;
        while (remaining.length() > chunkSize) {
            Logger2.debug(logTag, remaining.substring(0, chunkSize));
            remaining = remaining.substring(chunkSize);
        }
        Logger2.debug(logTag, remaining);
    }

    public static boolean isSupportedType(int commandType) {
        return (commandType == 0 || commandType == 102);
    }

    public static boolean shouldDisplay(NotificationMessage message) {
        String pushFlag = "";
        if (message == null) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(message.extraJson);
            JSONObject extraJson = json.optJSONObject(decode(""));
            if (extraJson != null) {
                pushFlag = extraJson.optString(decode(""), "");
            }
        } catch (Throwable t) {
            // 解析失败时按空标记处理
        }
        return TextUtils.equals(pushFlag, decode(""));
    }
}
