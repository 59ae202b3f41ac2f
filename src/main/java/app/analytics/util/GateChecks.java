package app.analytics.util;

import android.content.Context;
import android.text.TextUtils;

import app.device.CoreSdk;
import app.device2.DeviceSamplingGate;
import app.device2.NetworkUtil;

import app.base.common.StringDecoder;

/* 各类开关与阈值校验，用于判断事件是否可上报 */
public class GateChecks {

    /* 校验通用特性开关 */
    public static boolean isFeatureAllowed(Context context) {
        // 基础特性标签
        final int BASIC_FEATURE = 1;
        // 检查基础特性是否可用
        return DeviceSamplingGate.isAllowed(context, BASIC_FEATURE);
    }

    /* 校验网络可用性 */
    public static boolean isNetworkAllowed(Context context) {
        final int BASIC_FEATURE = 1;
        // 验证网络条件是否符合要求
        return NetworkUtil.isAllowed(context, BASIC_FEATURE);
    }

    /* 校验特性开关 */
    public static boolean isFeatureAvailable(Context context) {
        final int BASIC_FEATURE = 1;
        // 检查基础特性是否可用
        return DeviceSamplingGate.isAllowed(context, BASIC_FEATURE);
    }

    /* 校验比例是否在允许范围内 */
    public static boolean isPercentAllowed() {
        // 读取配置的比例，缺省为 100
        String key = StringDecoder.decode("");
        int def = 100;
        int maxPercent = def;
        String percent = CoreSdk.getSetting(key, "");
        if (!TextUtils.isEmpty(percent)) {
            try {
                // 可能抛出异常的地方
                maxPercent = Integer.parseInt(percent);
            } catch (Exception ignore) {
                // 如果解析失败，使用默认值
                maxPercent = def;
            }
        }
        // 比较并返回结果
        Context context = CoreSdk.getContext();
        return NetworkUtil.isAllowed(context, maxPercent);
    }

    /* 校验采样开关 */
    public static boolean isSampleAllowed() {
        // 检查调试开关
        if (CoreSdk.isDebugEnabled()) {
            return true;
        }

        final int BASIC_FEATURE = 1;
        Context context = CoreSdk.getContext();
        return NetworkUtil.isAllowed(context, BASIC_FEATURE);
    }

    /* 校验事件功能是否可用 */
    public static boolean isFeatureEnabled(Context context) {
        final int BASIC_FEATURE = 1;
        return DeviceSamplingGate.isAllowed(context, BASIC_FEATURE);
    }

    /* 校验网络可用性 */
    public static boolean isNetworkEnabled(Context context) {
        final int BASIC_FEATURE = 1;
        // 校验当前网络
        return NetworkUtil.isAllowed(context, BASIC_FEATURE);
    }
}
