package app.analytics.util;

import android.os.Bundle;

import app.base.common.StringDecoder;
import tracker.check.Validator;
import tracker.core.AnalyticsExecutor;
import tracker.core.Reporter;

/* EventDispatcher 类，负责事件的分发与校验 */
public class EventDispatcher {

    /**
     * dispatch 分发事件方法
     */
    public static void dispatch(final String name, final int value, final int flag, final String tag, final String extra,
                                final Bundle bundle, final long time, final boolean sampled, final boolean immediate, final int type) {

        // 线程池队列中待处理任务少于 1023 时才派发
        final int capacity = 1023;
        if (AnalyticsExecutor.executor.getQueue().size() < capacity) {
            AnalyticsExecutor.executor.execute(new Runnable() {
                @Override
                public void run() {
                    // 合法性检查
                    if (!Validator.check(value, bundle)) {
                        return;
                    }

                    // 按事件名称选择 Reporter 的处理方式
                    final String kDataKey = StringDecoder.decode("");
                    final String kDataKey2 = StringDecoder.decode("");
                    if (kDataKey2.equals(name) || kDataKey.equals(name)) {
                        Reporter.getInstance().reportRaw(name, value, bundle, flag, type, time, sampled, immediate, tag, extra);
                    } else {
                        Reporter.getInstance().report(name, value, bundle, flag, type, time, sampled, immediate, tag, extra);
                    }
                }
            });
        }
    }
}
