package cn.jiguang.stats;

import android.content.Context;
import android.os.Bundle;

import cn.jiguang.log.Logger2;
import cn.jiguang.api.JCoreManager;
import cn.jiguang.prefs2.DeviceUtils;
import cn.jiguang.report2.EventSender;

import org.json.JSONObject;

import app.base.common.text.StringDecoder2;

/**
 * SDK 统计上报封装工具类，两次错误码上报间隔不足 2 秒时直接过滤。
 */
public class StatsReporter {
    public static long lastReportTime = 0; // 记录上次上报时间

    /**
     * 上报错误码，距上次上报不足 2 秒时忽略本次调用
     */
    public static void reportThrottled(final Context context,
                                       final int errorCode) {
        Logger2.debug(StringDecoder2.decode(""),
                StringDecoder2.decode("") + errorCode);
        long current = System.currentTimeMillis();
        if (current - lastReportTime < 2000L) {
            Logger2.debug(StringDecoder2.decode(""),
                    StringDecoder2.decode("") + errorCode);
            return;
        }
        lastReportTime = current;

        JSONObject extraObj = new JSONObject();
        try {
            extraObj.put(StringDecoder2.decode(""), errorCode);
        } catch (Throwable ignored) {
        }

        reportEventWithData(context,
                2021,
                StringDecoder2.decode(""),
                extraObj);
    }

    /**
     * 统一的事件上报入口。
     */
    public static void reportEventWithData(final Context context,
                                           final int action,
                                           final String eventName,
                                           final JSONObject extraData) {
        dispatchEvent(context, action, eventName, extraData);
    }

    public static void dispatchEvent(final Context context,
                                     final int action,
                                     final String eventName,
                                     final JSONObject extraData) {
        if (context == null) {
            Logger2.error(StringDecoder2.decode(""),
                    StringDecoder2.decode(""));
            return;
        }

        if (DeviceUtils.shouldUseCore()) {
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder2.decode(""), action);
            bundle.putString(StringDecoder2.decode(""), eventName);
            bundle.putString(StringDecoder2.decode(""), extraData.toString());
            JCoreManager.onEvent(context, null, 89, StringDecoder2.decode(""), bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder2.decode(""), action);
            bundle.putString(StringDecoder2.decode(""), eventName);
            bundle.putString(StringDecoder2.decode(""), extraData.toString());
            EventSender.send(context, StringDecoder2.decode(""), bundle);
        }
    }
}
