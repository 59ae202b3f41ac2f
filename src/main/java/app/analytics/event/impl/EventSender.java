package app.analytics.event.impl;

import android.annotation.SuppressLint;
import android.os.Bundle;

import app.analytics.event.AnalyticsEvent;
import app.base.common.StringDecoder;

/* EventSender 类，封装各类事件发送方法 */
@SuppressLint("LongLogTag")
/* 抑制 LongLogTag lint 检查 */
public abstract class EventSender extends AnalyticsEvent {

    // 构造函数

    public EventSender(String name, int category, boolean sampled, boolean immediate) {
        // 传递事件基本信息给父类构造
        super(name, category, sampled, immediate);
    }

    // 事件发送方法

    /* 发送带字符串和 Bundle 的事件数据 */
    public final void sendWithBundle(String packageName, boolean sampledEnabled, boolean immediateEnabled, Bundle extras) {
        // 将布尔型转整数，并处理 null Bundle
        sendIntsWithBundle(packageName,
                sampledEnabled ? 1 : 0,
                immediateEnabled ? 1 : 0,
                extras == null ? new Bundle() : extras);
    }

    /* 发送事件，附带字符参数，不带额外 Bundle */
    public void send(String packageName, boolean sampledEnabled, boolean immediateEnabled) {
        sendWithBundle(packageName, sampledEnabled, immediateEnabled, null);
    }

    /* 发送事件，整数参数转为字符串 */
    public void sendInts(String packageName, int sampleVal, int immediateVal) {
        sendStrings(packageName, String.valueOf(sampleVal), String.valueOf(immediateVal));
    }

    /* 发送事件，附带字符数据 */
    public void sendStrings(String packageName, String valString, String flagString) {
        // 组装基本数据到 Bundle
        String keyName = StringDecoder.decode("");
        String keyValue = StringDecoder.decode("");
        String keyFlag = StringDecoder.decode("");

        Bundle eventData = new Bundle();
        eventData.putString(keyName, packageName);
        eventData.putString(keyValue, valString);
        eventData.putString(keyFlag, flagString);

        // 设置默认事件编号与标签
        int defaultEventId = 67248245;
        int defaultLabel = 0;
        String defaultCode = StringDecoder.decode("");
        String defaultSubCode = StringDecoder.decode("");
        send(defaultEventId, eventData, defaultLabel, defaultCode, defaultSubCode);
    }

    /* 发送事件，附带动态参数与额外 Bundle */
    public final void sendRaw(String packageName, String valParam, String flagParam, Bundle extras) {
        Bundle finalBundle = extras == null ? new Bundle() : extras;

        // 写入基本数据并重用已有的 Bundle
        String keyName = StringDecoder.decode("");
        String keyValue = StringDecoder.decode("");
        String keyFlag = StringDecoder.decode("");

        finalBundle.putString(keyName, packageName);
        finalBundle.putString(keyValue, valParam);
        finalBundle.putString(keyFlag, flagParam);

        int defaultEventId = 67248245;
        int defaultLabel = 0;
        String defaultCode = StringDecoder.decode("");
        String defaultSubCode = StringDecoder.decode("");
        send(defaultEventId, finalBundle, defaultLabel, defaultCode, defaultSubCode);
    }

    /* 发送事件，附带整数参数和额外 Bundle */
    public final void sendIntsWithBundle(String packageName, int sampleVal, int immediateVal, Bundle extras) {
        sendRaw(packageName, String.valueOf(sampleVal), String.valueOf(immediateVal), extras);
    }
}
