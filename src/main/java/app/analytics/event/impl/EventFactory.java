package app.analytics.event.impl;

import android.os.Bundle;
import android.text.TextUtils;

import app.analytics.model.EventType;
import app.base.common.StringDecoder;
import tracker.core.AnalyticsExecutor;
import tracker.core.Reporter;

/* 事件工厂类，用于构造事件实例、派发等 */
public class EventFactory extends EventSender {

    // 构造函数
    public EventFactory(String name, int category, boolean sampled, boolean immediate) {
        super(name, category, sampled, immediate);
    }


    // 工厂方法
    /**
     * 核心工厂方法，输入事件基本信息并生成 EventFactory 实例
     */
    public static EventFactory newEvent(String name, boolean sampled, boolean immediate) {
        // 校验事件名称，防止为空
        String emptyErr = StringDecoder.decode("");
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(emptyErr);
        }

        // 初始使用 UNKNOWN 分类
        int defaultCategory = EventType.UNKNOWN.ordinal();
        return new EventFactory(name, defaultCategory, sampled, immediate);
    }

    public static EventFactory create(String name, boolean sampled, boolean immediate) {
        return newEvent(name, sampled, immediate);
    }

    /* 创建一个非采样事件的简易方法 */
    public static EventFactory createUnsampled(String name) {
        // 不采样，立即发送
        return newEvent(name, false, true);
    }

    /* 创建一个默认事件的简易方法 */
    public static EventFactory createDefault() {
        // 使用默认事件名称
        String defaultName = StringDecoder.decode("");
        return newEvent(defaultName, false, true);
    }


    // 立即发送相关

    public EventFactory send(int type, Bundle extra) {
        // 包含额外 Bundle
        String code = StringDecoder.decode("");
        String subCode = StringDecoder.decode("");
        send(type, extra, 0, code, subCode);
        return this;
    }

    public EventFactory send(int type) {
        // 不需要额外 Bundle
        String code = StringDecoder.decode("");
        String subCode = StringDecoder.decode("");
        send(type, null, 0, code, subCode);
        return this;
    }

    // 其它功能

    public EventBuilder toBuilder() {
        // 提供 builder 转换，便于链式写入
        return new EventBuilder(this.name, this.category, this.sampled, this.immediate);
    }

    public void reportAsync(String eventName) {
        // 需要排除的两个取值
        String excludedValue = StringDecoder.decode("");
        String excludedMarker = StringDecoder.decode("");

        // 名称有效时在线程池中异步记录
        if (eventName != null && !"".equals(eventName) && !excludedValue.equals(eventName) && !excludedMarker.equals(eventName)) {
            AnalyticsExecutor.executor.execute(new Runnable() {
                @Override
                public void run() {
                    Reporter.getInstance().logEvent(eventName);
                }
            });
        }
    }

    // 子类 Builder 类, 用于构造 EventFactory 实例

    public static class Builder {
        public String eventName;
        /* 是否采样，默认否 */
        public boolean sampled = false;

        public Builder(String name) {
            // 获取并写入初始事件名称
            eventName = StringDecoder.decode("");
            // 由外部传入的名称覆盖默认事件名称
            eventName = name;
        }

        public Builder sampled(boolean isSampled) {
            this.sampled = isSampled;
            return this;
        }

        public EventFactory build() {
            // 根据内部状态创建相应的事件实例
            return EventFactory.create(eventName, sampled, true);
        }
    }
}
