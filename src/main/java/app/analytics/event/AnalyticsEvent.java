package app.analytics.event;

import android.annotation.SuppressLint;
import android.os.Bundle;

import app.device.CoreSdk;
import app.analytics.util.EventDispatcher;

/* AnalyticsEvent 事件类，负责封装单个事件的数据并提交到事件分发器 */
@SuppressLint("LongLogTag") /* 抑制 LongLogTag lint 检查 */
public class AnalyticsEvent {

    // 成员变量

    /* 事件名称 */
    public String name;

    /* 事件分类 */
    public int category;

    /* 是否为采样事件 */
    public boolean sampled;

    /* 是否为立即事件 */
    public boolean immediate;

    // 构造函数

    public AnalyticsEvent(String eventName, int eventCategory, boolean isSampled, boolean isImmediate) {
        // 保存基本参数
        this.name = eventName;
        this.category = eventCategory;
        this.sampled = isSampled;
        this.immediate = isImmediate;
    }

    // 发送方法

    /**
     * 发送事件的核心方法
     * 将参数连同事件基本信息一起交给事件分发器
     */
    public final void send(int subType, Bundle extras, int flags, String packageName, String tag) {
        // 无法获取上下文则直接返回
        if (CoreSdk.getContext() == null) {
            return;
        }

        // 克隆原 Bundle，避免调用方后续修改影响已提交的数据
        Bundle newBundle = null;
        if (extras != null) {
            newBundle = (Bundle) extras.clone();
        }

        long currentTimeStamp = System.currentTimeMillis();

        // 分发事件
        EventDispatcher.dispatch(this.name, subType, flags, packageName, tag, newBundle,
                currentTimeStamp, this.sampled, this.immediate, this.category);
    }
}
