package app.analytics.util;

import app.device.CoreSdk;

import app.base.common.StringDecoder;

/* 全局设置管理，主要负责事件上传相关配置 */
public class EventUploadPrefs {

    // 成员变量

    /* 缓存的事件派发开关状态 */
    public static boolean enabled = true;

    /* 标记是否已从持久化存储初始化过 */
    public static boolean initialized;

    // 公共方法

    /* 获取当前缓存的开关状态，必要时从本地加载一次 */
    public synchronized static boolean isEnabled() {
        if (!initialized) {
            // 默认开启
            boolean defValue = true;
            String kKey = StringDecoder.decode("");

            // 读取存储的值
            boolean stored = Prefs.getBoolean(kKey, defValue);
            enabled = stored;
            initialized = true;
        }
        return enabled;
    }

    /* 更新开关状态，调试状态下写入持久化存储 */
    public synchronized static void setEnabled(boolean value) {
        if (CoreSdk.isDebugEnabled()) {
            // 调试状态下同步写入持久层
            String kKey = StringDecoder.decode("");
            Prefs.putBoolean(kKey, value);
        }
        enabled = value;
        initialized = true;
    }

    // 计数相关

    /* 获取存储的计数 */
    public static int getCount() {
        // 未存储时返回 0
        int defaultCount = 0;
        String kKey = StringDecoder.decode("");

        // 读取持久化的计数
        int count = Prefs.getInt(kKey, defaultCount);
        return count;
    }

    /* 存储计数 */
    public static void setCount(int count) {
        String kKey = StringDecoder.decode("");

        // 写入新的计数
        Prefs.putInt(kKey, count);
    }

    // 重试与上传时间记录

    /* 获取最后一次重试时间（毫秒） */
    public static long getLastRetryTime() {
        // 未存储时返回 0
        long defaultTime = 0;
        String kPath = StringDecoder.decode("");

        // 读取重试时间戳
        long retryTime = Prefs.getLong(kPath, defaultTime);
        return retryTime;
    }

    /* 写入最后一次重试时间 */
    public static void setLastRetryTime(long timestamp) {
        String kPath = StringDecoder.decode("");

        // 记录重试时刻
        Prefs.putLong(kPath, timestamp);
    }

    /* 获取最后一次上传的时间（毫秒） */
    public static long getLastUploadTime() {
        // 无记录时返回 0
        long defaultTime = 0;
        String kTopic = StringDecoder.decode("");

        // 读取存储的时间戳
        long uploadTime = Prefs.getLong(kTopic, defaultTime);
        return uploadTime;
    }


    /* 写入最近一次上传的时间 */
    public static void setLastUploadTime(long timestamp) {
        String kTopic = StringDecoder.decode("");

        // 记录上传时间
        Prefs.putLong(kTopic, timestamp);
    }

    /* 上传累计时长（毫秒） */
    public static long getTotalTime() {
        return Prefs.getLong("total_time", 0);
    }

    public static void setTotalTime(long time) {
        Prefs.putLong("total_time", time);
    }

    /* 计数最近一次上报的时间 */
    public static long getLastSyncTime() {
        return getLastUploadTime();
    }
}
