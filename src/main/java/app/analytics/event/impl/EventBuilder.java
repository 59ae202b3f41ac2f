package app.analytics.event.impl;

import android.os.Bundle;

import app.analytics.model.EventType;
import app.analytics.util.EventTimer;

import app.base.common.StringDecoder;

public final class EventBuilder extends EventSender {

    public int flag = 0;

    public long time = -1;

    public EventBuilder(String name, int category, boolean sampled, boolean immediate) {
        super(name, category, sampled, immediate);
    }

    // 配置方法

    public EventBuilder setTimeFrom(String timeKey) {
        // 保存 EventTimer 返回的时间
        time = EventTimer.getStartTime(timeKey);
        return this;
    }

    public EventBuilder applyDefaultCategory() {
        if (category == EventType.UNKNOWN.ordinal()) {
            // 使用默认分类
            category = EventType.STANDARD.ordinal();
        }
        return this;
    }

    public EventBuilder send(int type, Bundle extra) {
        // 添加传输标签
        String code = StringDecoder.decode("");
        String subCode = StringDecoder.decode("");
        send(type, withTime(extra), flag, code, subCode);
        return this;
    }

    // 计时功能

    public EventBuilder mark(String timeKey) {
        // 写入起始时间
        EventTimer.markStart(timeKey);
        return this;
    }

    // 内部辅助

    public Bundle withTime(Bundle bundle) {
        Bundle result = bundle;
        if (result == null) {
            // 确保 Bundle 不为空
            result = new Bundle();
        }

        // 时间有效时写入参数
        String timeValue = StringDecoder.decode("");
        if (time >= 0) {
            result.putLong(timeValue, time);
        }
        return result;
    }
}
