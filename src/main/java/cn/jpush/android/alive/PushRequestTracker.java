package cn.jpush.android.alive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.packet.PacketBuilder;
import cn.jpush.android.cache.CacheChecker;
import cn.jpush.android.cache.ReportCache;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.helper.TimeHelper;
import cn.jpush.android.inapp.ActionChecker;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.response.PayloadBuilder;
import cn.jpush.android.storage.AppUtils;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.base.common.StringDecoder2;

public class PushRequestTracker {
    public static PushRequestTracker instance;

    public int maxCount = 1;
    public long windowMillis = 30000L;
    public int count = 0;
    public long lastSendTime = 0L;
    public ConcurrentHashMap<Long, Integer> pendingRequests;

    public static PushRequestTracker getInstance() {
        if (instance == null) {
            synchronized (PushRequestTracker.class) {
                if (instance == null) {
                    instance = new PushRequestTracker();
                }
            }
        }
        return instance;
    }

    public PushRequestTracker() {
        pendingRequests = new ConcurrentHashMap<Long, Integer>();
    }

    public boolean isPending(long tag) {
        return pendingRequests.containsKey(tag);
    }

    private void onTimeout(Context context, long tag, int result) {
        if (pendingRequests.size() > 0) {
            Integer sequence = pendingRequests.remove(tag);
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + sequence + StringDecoder2.decode("") + result);
            if (sequence != null) {
                // map the server's result codes to the codes reported to the app
                if (result != 0) {
                    switch (result) {
                        case 8001:
                            result = 6029;
                            break;
                        case 8002:
                            result = 6030;
                            break;
                        case 8003:
                            result = 6032;
                            break;
                        case 8004:
                            result = 6033;
                            break;
                        case 8005:
                            result = 6034;
                            break;
                        default:
                            break;
                    }
                } else {
                    result = 6028;
                }
                sendResultBroadcast(context, sequence, result);
            } else {
                Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
            }
        }
    }

    public JPushMessage parseMessage(Context context, Intent intent) {
        JPushMessage err = new JPushMessage();
        if (intent == null) {
            return err;
        }
        try {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + AppUtils.getChannel(context));
            int sequence = intent.getIntExtra(StringDecoder2.decode(""), -1);
            int errorCode = intent.getIntExtra(StringDecoder2.decode(""), -1);
            err.setSequence(sequence);
            err.setErrorCode(errorCode);
        } catch (Throwable error) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + error);
        }
        return err;
    }

    public void onRequestResult(Context context, long tag, int result, int limit, long window) {
        try {
            if (result != JPushInterface.ErrorCode.TIMEOUT) {
                maxCount = Math.max(limit, 0);
                windowMillis = Math.max(window, 0L) * 1000;
                Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + tag + StringDecoder2.decode("") + result
                        + StringDecoder2.decode("") + maxCount + StringDecoder2.decode("") + windowMillis);
            }
            onTimeout(context, tag, result);
        } catch (Throwable error) {
            Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode("") + error);
        }
    }

    public synchronized void sendRequest(Context context, Bundle data) {
        try {
            if (data == null) {
                Logger2.error(StringDecoder2.decode(""), StringDecoder2.decode(""));
                ReportCache.addRecord(context, 12, 107, "");
                return;
            }
            int sequence = data.getInt(StringDecoder2.decode(""), 0);
            int channel = data.getInt(StringDecoder2.decode(""), 0);
            String msgId = data.getString(StringDecoder2.decode(""), "");
            String extras = " ";
            if (JPushConstants.SDK_VERSION_CODE >= 420) {
                try {
                    String content = data.getString(StringDecoder2.decode(""), "");
                    if (!TextUtils.isEmpty(content)) {
                        JSONObject json = new JSONObject(content);
                        int seq = json.optInt(StringDecoder2.decode(""), 0);
                        String id = json.optString(StringDecoder2.decode(""), "");
                        String extra = json.optString(StringDecoder2.decode(""), "");
                        if (!TextUtils.isEmpty(id) && !msgId.equals(id)) {
                            msgId = id;
                        }
                        extras = !TextUtils.isEmpty(extra) ? extra : " ";
                        if (seq > 0) {
                            sequence = seq;
                        }
                    }
                } catch (Throwable parseError) {
                    Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + parseError.getMessage());
                }
            }
            if (TextUtils.isEmpty(msgId)) {
                msgId = " ";
            }
            if (CacheChecker.getPushStopState(context) == 1) {
                sendResultBroadcast(context, sequence, JPushInterface.ErrorCode.PUSH_STOPED);
                ReportCache.addRecord(context, 12, 104, msgId);
                return;
            }
            if (!AppUtils.isNetworkAvailable(context)) {
                sendResultBroadcast(context, sequence, 6036);
                ReportCache.addRecord(context, 12, 103, msgId);
                return;
            }
            if (ActionChecker.isBlocked(context)) {
                Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                sendResultBroadcast(context, sequence, 6035);
                ReportCache.addRecord(context, 12, 106, msgId);
                return;
            }
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastSendTime > windowMillis) {
                count = 0;
            }
            if (count >= maxCount) {
                Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + maxCount
                        + StringDecoder2.decode("") + count + StringDecoder2.decode("") + windowMillis + StringDecoder2.decode("") + (currentTime - lastSendTime));
                sendResultBroadcast(context, sequence, 6031);
                ReportCache.addRecord(context, 12, 102, msgId);
                return;
            }
            long tag = TimeHelper.nextRequestId();
            String device = HeartbeatController.getInstance().getDeviceInfo(context);
            String action = ActionChecker.getAction();
            if (TextUtils.isEmpty(action)) {
                action = " ";
            }
            String time = msgId + StringDecoder2.decode("") + action + StringDecoder2.decode("") + extras + StringDecoder2.decode("")
                    + String.valueOf(UUID.randomUUID()).toLowerCase() + StringDecoder2.decode("");
            String payload = PayloadBuilder.buildWithExtra(context, 2, 0);
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + maxCount + StringDecoder2.decode("")
                    + windowMillis + StringDecoder2.decode("") + count + StringDecoder2.decode("") + "34" + StringDecoder2.decode("") + "5" + StringDecoder2.decode("") + channel + StringDecoder2.decode("")
                    + msgId + StringDecoder2.decode("") + device + StringDecoder2.decode("") + time + StringDecoder2.decode("")
                    + payload);
            pendingRequests.put(tag, sequence);
            byte[] packet = PacketBuilder.build(channel, time, device, payload);
            JCoreHelper.sendRequest(context, StringDecoder2.decode(""), 34, 5, tag, 20 * 1000L, packet);
            if (currentTime - lastSendTime > windowMillis) {
                count = 1;
            } else {
                count++;
            }
            lastSendTime = currentTime;
            ReportCache.addRecord(context, 12, 0, msgId);
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + count + StringDecoder2.decode("") + lastSendTime);
        } catch (Throwable error) {
            ReportCache.addRecord(context, 12, 105, "");
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + error.getMessage());
        }
    }

    private void sendResultBroadcast(Context context, int sequence, int errorCode) {
        try {
            if (context == null) {
                context = JPushConstants.mApplicationContext;
            }
            if (context != null) {
                String receiverClass = JPushConstants.getMessageReceiverClass(context);
                Intent intent = new Intent();
                if (!TextUtils.isEmpty(receiverClass)) {
                    intent = new Intent(context, Class.forName(receiverClass));
                    intent.setAction(StringDecoder2.decode(""));
                    intent.putExtra(StringDecoder2.decode(""), sequence);
                    intent.putExtra(StringDecoder2.decode(""), errorCode);
                } else {
                    Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
                }
                context.sendBroadcast(intent);
            }
        } catch (Throwable error) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + errorCode + StringDecoder2.decode("") + error.getMessage());
        }
    }
}
