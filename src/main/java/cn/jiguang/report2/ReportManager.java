package cn.jiguang.report2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;
import cn.jiguang.prefs.Logger2;

/**
 * 上报业务管理类
 * 职责：构建上报数据、处理 Scheme 调用、缓存与分发上报事件
 */
public class ReportManager {

    // ==================== 成员变量 ====================

    /** SDK 是否启用 */
    public static boolean sdkEnabled = true;

    /** 初始化时间戳（毫秒，用于计算运行时长） */
    public static long initTime;

    /** 初始化时满足条件才记录的时间戳（毫秒，0 表示未记录） */
    public static long activeTime;

    /** 等待上传的上报数据队列 */
    public static JSONArray pendingReports;

    /** 本地缓存的上报数据 */
    public static JSONArray cachedReports;

    /** 标识是否已接收到 Scheme 调用 */
    public static boolean schemeReceived;

    /** Scheme 协议名 */
    public static String scheme = null;

    /** Scheme 中的 query 参数值 */
    public static String queryParam = null;

    // ==================== 锁对象 ====================

    public static final Object cacheLock = new Object();   // 保护缓存数据读写
    public static final Object queueLock = new Object();   // 保护上报队列添加
    public static final Object configLock = new Object();  // 保护 SharedPreferences 读写

    // ==================== Bundle 处理相关方法 ====================

    /**
     * 处理 Bundle 数据并生成上报记录
     * <p>
     * 解析 Bundle 中的名称和参数，按名称生成新的 Bundle 并分发处理
     *
     * @param context Android 上下文
     * @param bundle 包含待上报数据的 Bundle
     * @return 始终返回 null
     */
    public static Object handleBundle(android.content.Context context, Bundle bundle) {
        if (null == bundle) {
            return null;
        }

        String name = bundle.getString(StringDecoder.decode(""));
        String rptKey = bundle.getString(StringDecoder.decode(""));
        int rptCode = bundle.getInt(StringDecoder.decode(""));
        String key = rptKey + StringDecoder.decode("") + rptCode;
        android.content.Intent data = bundle.getParcelable(StringDecoder.decode(""));

        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + name);
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + rptKey);
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + data);

        Bundle resultBundle = null;
        if (StringDecoder.decode("").equals(name)) {
            handleScheme(context, data);
            resultBundle = new Bundle();
            resultBundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            resultBundle.putString(StringDecoder.decode(""), key);
            resultBundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        } else if (StringDecoder.decode("").equals(name)) {
            handleScheme(context, data);
            resultBundle = new Bundle();
            resultBundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            resultBundle.putString(StringDecoder.decode(""), key);
        } else if (StringDecoder.decode("").equals(name)) {
            resultBundle = new Bundle();
            resultBundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            resultBundle.putString(StringDecoder.decode(""), key);
        } else if (StringDecoder.decode("").equals(name)) {
            resultBundle = new Bundle();
            resultBundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            resultBundle.putString(StringDecoder.decode(""), key);
            String eventId = rptKey;
            JSONObject eventParam = new JSONObject();
            try {
                eventParam.put(StringDecoder.decode(""), eventId);
            } catch (Throwable e) {
            }
            resultBundle.putString(StringDecoder.decode(""), eventParam.toString());
        } else {
            return null;
        }

        dispatchBundle(context, resultBundle, false);
        return null;
    }

    /**
     * 分发 Bundle 到不同业务类型的处理器
     * <p>
     * 根据 Bundle 中的类型字段，调用分发器的对应方法
     *
     * @param context Android 上下文
     * @param data 包含事件数据的 Bundle
     * @param isSpecialReport 是否为特殊上报
     * @return 始终返回 null
     */
    public static Object dispatchBundle(android.content.Context context, Bundle data, boolean isSpecialReport) {
        try {
            String type = data.getString(StringDecoder.decode(""));
            String rptName = data.getString(StringDecoder.decode(""));
            if (StringDecoder.decode("").equals(type)) {
                String schemeId = data.getString(StringDecoder.decode(""));
                cn.jiguang.prefs.ActionDispatcher.getInstance().start(schemeId, rptName);
            } else if (StringDecoder.decode("").equals(type)) {
                cn.jiguang.prefs.ActionDispatcher.getInstance().pause(rptName);
            } else if (StringDecoder.decode("").equals(type)) {
                cn.jiguang.prefs.ActionDispatcher.getInstance().resume(rptName);
            } else if (StringDecoder.decode("").equals(type)) {
                String json = data.getString(StringDecoder.decode(""));
                JSONObject sjson = ReportManager.parseJson(json);
                cn.jiguang.prefs.ActionDispatcher.getInstance().end(context, isSpecialReport, rptName, sjson);
            } else if (StringDecoder.decode("").equals(type)) {
                cn.jiguang.prefs.ActionDispatcher.getInstance().remove(rptName);
            } else if (StringDecoder.decode("").equals(type)) {
                cn.jiguang.prefs.ActionDispatcher.getInstance().clear();
            }
        } catch (Throwable e) {
        }
        return null;
    }

    // ==================== 上报构建相关方法 ====================

    /**
     * 构建基础上报数据（包含状态信息）
     *
     * @param context Android 上下文
     * @param rptType 上报数据类型
     * @param isSpecialReport 是否为特殊上报
     * @return 包含基础信息的 JSON 对象
     */
    public static JSONObject buildBaseReport(Context context, int rptType, boolean isSpecialReport) {
        JSONObject rpt = new JSONObject();
        try {
            long uid = AppState.getUid(context);
            String rid = cn.jiguang.prefs.PrefsHelper.getStringPref(context);
            rpt.put(StringDecoder.decode(""), uid);
            rpt.put(StringDecoder.decode(""), rid);
            rpt.put(StringDecoder.decode(""), rptType);
            rpt.put(StringDecoder.decode(""), System.currentTimeMillis());
            rpt.put(StringDecoder.decode(""), UUID.randomUUID());
            JSONObject devStatus = buildStatus(context, isSpecialReport);
            rpt.put(StringDecoder.decode(""), devStatus);
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(""), StringDecoder.decode(""), e);
        }
        return rpt;
    }

    /**
     * 构建上报数据（带缓存信息）
     *
     * @param context Android 上下文
     * @param rptType 上报数据类型
     * @param rptName 上报事件名称
     * @param extData 扩展数据
     * @param isSpecialReport 是否为特殊上报
     * @return 包含基础信息、缓存信息和事件数据的 JSON 对象
     */
    public static JSONObject buildFullReport(Context context, int rptType, String rptName, JSONObject extData, boolean isSpecialReport) {
        JSONObject rpt = buildBaseReport(context, rptType, isSpecialReport);
        try {
            fillCacheInfo(context, extData, rpt);
            wrapReport(rptType, rptName, extData, rpt);
        } catch (Throwable e) {
        }
        return rpt;
    }

    /**
     * 构建精简上报数据（不含缓存信息）
     *
     * @param context Android 上下文
     * @param rptType 上报数据类型
     * @param rptName 上报事件名称
     * @param extData 扩展数据
     * @param isSpecialReport 是否为特殊上报
     * @return 包含基础信息和事件数据的 JSON 对象
     */
    public static JSONObject buildLightReport(Context context, int rptType, String rptName, JSONObject extData, boolean isSpecialReport) {
        JSONObject rpt = buildBaseReport(context, rptType, isSpecialReport);
        try {
            wrapReport(rptType, rptName, extData, rpt);
        } catch (Throwable e) {
        }
        return rpt;
    }

    /**
     * 将事件名称和数据包装后放入上报对象
     *
     * @param rptType 上报数据类型（未使用）
     * @param rptName 上报事件名称
     * @param DMP 事件数据
     * @param RS 目标上报对象
     */
    public static void wrapReport(int rptType, String rptName, JSONObject DMP, JSONObject RS) {
        try {
            JSONObject event = new JSONObject();
            event.put(StringDecoder.decode(""), rptName);
            event.put(StringDecoder.decode(""), DMP);
            RS.put(StringDecoder.decode(""), event);
        } catch (Throwable e) {
        }
    }

    /**
     * 构建状态信息
     * <p>
     * 配置模块可用时取其状态，否则收集设备信息；再补充运行状态字段
     *
     * @param context Android 上下文
     * @param isSpecialReport 是否为特殊上报（为 true 时设备信息更精简）
     * @return 状态信息 JSON 对象
     */
    public static JSONObject buildStatus(Context context, boolean isSpecialReport) {
        JSONObject devStatus = new JSONObject();
        try {
            ConfigManager cm = ConfigManager.getInstance(context);
            if (cm.isAvailable()) {
                JSONObject jsonObject = cm.getStatus();
                if (null != jsonObject) {
                    devStatus = jsonObject;
                }
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + devStatus);
            } else {
                JSONObject jsonObject = buildDeviceInfo(context, isSpecialReport);
                if (null != jsonObject) {
                    devStatus = jsonObject;
                }
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + devStatus);
            }
            int appLive = activeTime == 0 ? 0 : 1;
            devStatus.put(StringDecoder.decode(""), appLive == 1 ? 1 : 0);
            devStatus.put(StringDecoder.decode(""), sdkEnabled ? 1 : 0);
            long sdkRun = (System.currentTimeMillis() - initTime) / 1000;
            devStatus.put(StringDecoder.decode(""), sdkRun);
            String rid = cn.jiguang.prefs.PrefsHelper.getStringAlt(context);
            devStatus.put(StringDecoder.decode(""), rid);
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(""), StringDecoder.decode(""), e);
        }
        return devStatus;
    }

    /**
     * 收集设备和应用信息
     *
     * @param context Android 上下文
     * @param isSpecialReport 为 true 时跳过部分设备字段
     * @return 设备信息 JSON 对象
     */
    public static JSONObject buildDeviceInfo(Context context, boolean isSpecialReport) {
        JSONObject deviceInfo = new JSONObject();
        try {
            deviceInfo.put(StringDecoder.decode(""), AppState.getNetworkType(context));
            String carrier = AppState.getCarrier(context);
            deviceInfo.put(StringDecoder.decode(""), carrier);
            boolean wifi = AppState.isWifi(context);
            deviceInfo.put(StringDecoder.decode(""), wifi ? 1 : 0);
            deviceInfo.put(StringDecoder.decode(""), cn.jiguang.prefs.AppInfo.getName(context));
            deviceInfo.put(StringDecoder.decode(""), ConfigManager.getInstance(context).getVersion());
            deviceInfo.put(StringDecoder.decode(""), AppState.getSdkVersion(context));
            deviceInfo.put(StringDecoder.decode(""), cn.jiguang.prefs.AppInfo.getVersion(context));
            deviceInfo.put(StringDecoder.decode(""), AppState.getAppKey(context));
            if (!isSpecialReport) {
                deviceInfo.put(StringDecoder.decode(""), AppState.getChannel(context));
                deviceInfo.put(StringDecoder.decode(""), AppState.getDeviceId(context));
                JSONObject properties = AppState.getDeviceProperties(context);
                if (properties != null) {
                    deviceInfo.put(StringDecoder.decode(""),
                            properties.optString(StringDecoder.decode(""), ""));
                    deviceInfo.put(StringDecoder.decode(""),
                            properties.optString(StringDecoder.decode(""), ""));
                    deviceInfo.put(StringDecoder.decode(""),
                            properties.optString(StringDecoder.decode(""), ""));
                    deviceInfo.put(StringDecoder.decode(""),
                            properties.optString(StringDecoder.decode(""), ""));
                    deviceInfo.put(StringDecoder.decode(""),
                            properties.optString(StringDecoder.decode(""), ""));
                    String[] parts = properties.optString(StringDecoder.decode(""), "")
                            .split(StringDecoder.decode(""));
                    if (2 == parts.length) {
                        deviceInfo.put(StringDecoder.decode(""), parts[0]);
                        deviceInfo.put(StringDecoder.decode(""), parts[1]);
                    }
                    deviceInfo.put(StringDecoder.decode(""),
                            properties.optString(StringDecoder.decode(""), ""));
                    deviceInfo.put(StringDecoder.decode(""),
                            properties.optString(StringDecoder.decode(""), ""));
                    deviceInfo.put(StringDecoder.decode(""),
                            properties.optString(StringDecoder.decode(""), ""));
                }
                Bundle extras = AppState.getExtras(context);
                if (extras != null) {
                    boolean hasFirstValue = extras.containsKey(StringDecoder.decode(""));
                    boolean hasSecondValue = extras.containsKey(StringDecoder.decode(""));
                    if (hasFirstValue && hasSecondValue) {
                        deviceInfo.put(StringDecoder.decode(""),
                                extras.getDouble(StringDecoder.decode("")));
                        deviceInfo.put(StringDecoder.decode(""),
                                extras.getDouble(StringDecoder.decode("")));
                    }
                    if (extras.containsKey(StringDecoder.decode(""))) {
                        deviceInfo.put(StringDecoder.decode(""),
                                extras.getString(StringDecoder.decode("")));
                    }
                }
            }
            deviceInfo.put(StringDecoder.decode(""), StringDecoder.decode(""));
            deviceInfo.put(StringDecoder.decode(""), StringDecoder.decode(""));
            String systemVersion = cn.jiguang.prefs.AppInfo.getSystemVersion();
            if (systemVersion != null) {
                deviceInfo.put(StringDecoder.decode(""), StringDecoder.decode(""));
                deviceInfo.put(StringDecoder.decode(""), StringDecoder.decode(""));
                deviceInfo.put(StringDecoder.decode(""), systemVersion);
            }
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(""), StringDecoder.decode(""), e);
        }
        return deviceInfo;
    }

    /**
     * 合并两个 JSON 对象
     * <p>
     * 将 extJson 的内容合并到 baseJson 的副本中，同名键以 extJson 为准
     *
     * @param extJson 待合并的 JSON 对象
     * @param baseJson 基础 JSON 对象
     */
    public static JSONObject mergeJson(JSONObject extJson, JSONObject baseJson) {
        JSONObject result;
        if (baseJson == null) {
            result = new JSONObject();
        } else {
            try {
                result = new JSONObject(baseJson.toString());
            } catch (Throwable e) {
                result = new JSONObject();
            }
        }
        JSONObject target;
        if (extJson == null) {
            target = new JSONObject();
        } else {
            try {
                target = new JSONObject(extJson.toString());
            } catch (Throwable e) {
                target = new JSONObject();
            }
        }
        Iterator<String> it = target.keys();
        while (it.hasNext()) {
            String key = it.next();
            try {
                result.put(key, target.get(key));
            } catch (Throwable e) {
            }
        }
        return result;
    }

    // ==================== 上报发送相关方法 ====================

    /**
     * 将周期性事件保存到本地存储
     *
     * @param context Android 上下文
     * @param rptType 上报数据类型
     * @param rptName 上报事件名称
     * @param extData 扩展数据
     * @param isSpecialReport 是否为特殊上报
     */
    public static void recordEvent(Context context, int rptType, String rptName, JSONObject extData, boolean isSpecialReport) {
        dispatchEvent(context, rptType, rptName, extData, isSpecialReport);
    }

    /**
     * 将 Bundle 中的上报事件发送到队列处理
     * <p>
     * 从 Bundle 中提取上报名称和数据，按允许的键集合校验后上报
     *
     * @param context Android 上下文
     * @param bundle 包含上报事件的 Bundle
     * @param set 允许使用的保留键
     */
    public static void reportBundle(Context context, Bundle bundle, Set<String> set) {
        String name = bundle.getString(StringDecoder.decode(""));
        String json = bundle.getString(StringDecoder.decode(""));
        JSONObject extData = parseJson(json);
        ReportManager.sendReport(context, name, extData, set);
    }

    public static void reportBundleNoFilter(Context context, Bundle bundle) {
        String name = bundle.getString(StringDecoder.decode(""));
        String json = bundle.getString(StringDecoder.decode(""));
        JSONObject extData = parseJson(json);
        ReportManager.sendReport(context, name, extData, null);
    }

    /**
     * 将 Bundle 中的上报事件直接上报（不做保留键校验）
     *
     * @param context Android 上下文
     * @param bundle 包含上报事件的 Bundle
     */
    public static void reportBundleFromIntent(Context context, Bundle bundle) {
        String name = bundle.getString(StringDecoder.decode(""));
        String json = bundle.getString(StringDecoder.decode(""));
        JSONObject extData = parseJson(json);
        reportImmediate(context, name, extData);
    }

    /**
     * 将缓存的上报数据写入文件
     * <p>
     * 非 null 时追加一行，为 null 时清空文件
     *
     * @param context Android 上下文
     * @param jObj 待缓存的 JSON 对象
     */
    public static void writeReportFile(Context context, JSONObject jObj) {
        String content = null;
        if (null != jObj) {
            content = jObj.toString();
        }
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + content);
        if (null != content) {
            cn.jiguang.prefs.FileHelper.appendCached(context, "\n" + content);
        } else {
            cn.jiguang.prefs.FileHelper.writeCached(context, "");
        }
    }

    /**
     * 异步执行上报
     * <p>
     * 合并公共数据与事件数据、校验大小，再按缓存状态上传、入队或缓存
     *
     * @param context Android 上下文
     * @param rptType 上报数据类型
     * @param rptName 上报事件名称
     * @param jOjb 上报数据对象
     * @param isSpecialReport 是否为特殊上报
     */
    public static void sendReportAsync(final Context context, final int rptType, final String rptName, final JSONObject jOjb, final boolean isSpecialReport) {
        AppState.execute(new Runnable() {
            JSONObject extData = null;
            JSONObject DMP = null;

            @Override
            public void run() {
                if (cn.jiguang.prefs.PrefsHelper.getBooleanFalse(context)) {
                    Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                    return;
                }

                extData = cn.jiguang.event.ActionRouter.getInstance().getEventProperties(context);
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + extData);

                JSONObject jcommon = cn.jiguang.event.ActionRouter.getInstance().getCommonProperties(context);
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + jcommon);

                JSONObject jsonRealReport = mergeJson(jcommon, extData);
                DMP = mergeJson(jOjb, jsonRealReport);
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + rptName);
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + DMP);

                // DMP 的键数量不超过 500
                if (DMP.length() > 500) {
                    Logger2.alert(StringDecoder.decode(""), StringDecoder.decode(""));
                    return;
                }
                if (isValidReport(rptName, DMP)) {
                    return;
                }
                boolean hasCache = isDataCached(context);
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + hasCache + StringDecoder.decode("") + isSpecialReport + StringDecoder.decode("") + rptName);
                // 记录数据
                recordEvent(context, rptType, rptName, DMP, isSpecialReport);

                if (hasCache && !isSpecialReport) {
                    cacheReport(context, null, null);
                    if (!ReportCache.getInstance(context).isAllowed(rptName)) {
                        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + rptName);
                        return;
                    }
                    if (isSchemeReceived()) {
                        JSONObject fullReportData = buildReport(context, rptType, rptName, DMP, isSpecialReport);
                        uploadJson(context, fullReportData);
                    } else {
                        JSONObject fullReportData = buildReport(context, rptType, rptName, DMP, isSpecialReport);
                        enqueueReport(context, rptName, fullReportData);
                    }
                } else {
                    JSONObject jsonBaseReport = buildSimpleReport(context, rptType, rptName, DMP, isSpecialReport);
                    cacheReport(context, rptName, jsonBaseReport);
                }
            }
        });
    }

    /**
     * 缓存上报数据；两个参数都为 null 时上传全部缓存
     */
    public static void cacheReport(Context context, String rptName, JSONObject extData) {
        updateCachedReports(context, rptName, extData);
    }

    public static void sendReport(final Context context, final String rptName, final JSONObject jOjb, Set<String> set) {
        Iterator<String> it = jOjb.keys();
        while (it.hasNext()) {
            String key = it.next();
            if (key.trim().startsWith(StringDecoder.decode(""))) {
                if (null != set && set.contains(key)) {
                    continue;
                }
                Logger2.alert(StringDecoder.decode(""), StringDecoder.decode(""));
                return;
            }
        }
        if (rptName.trim().startsWith(StringDecoder.decode(""))) {
            Logger2.alert(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        sendReportAsync(context, 1, rptName, jOjb, false);
    }

    public static void reportImmediate(Context context, String rptName, JSONObject jsonReport) {
        sendReportAsync(context, 0, rptName, jsonReport, false);
    }

    /**
     * 以类型 0 异步上报数据，可指定是否为特殊上报
     *
     * @param context Android 上下文
     * @param rptName 上报事件名称
     * @param jOjb 上报数据对象
     * @param isSpecialReport 是否为特殊上报
     */
    public static void reportAsync(final Context context, final String rptName, final JSONObject jOjb, final boolean isSpecialReport) {
        sendReportAsync(context, 0, rptName, jOjb, isSpecialReport);
    }

    /**
     * 批量上传上报数据到服务器
     *
     * @param context Android 上下文
     * @param pendingReports 待上传的上报数据
     */
    public static void uploadReports(Context context, JSONArray pendingReports) {
        JSONObject packet = new JSONObject();
        try {
            packet.put(StringDecoder.decode(""), StringDecoder.decode(""));
            packet.put(StringDecoder.decode(""), StringDecoder.decode(""));
            packet.put(StringDecoder.decode(""), AppState.getAppKey(context));
            String registrationId = cn.jiguang.prefs.PrefsHelper.getStringAlt(context);
            packet.put(StringDecoder.decode(""), registrationId);
            packet.put(StringDecoder.decode(""), pendingReports);
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + packet);
            AppState.upload(context, packet);
        } catch (Throwable e) {
        }
    }

    /**
     * 上传单个 JSON 对象到服务器
     *
     * @param context Android 上下文
     * @param jObj 待上传的 JSON 对象
     */
    public static void uploadJson(Context context, JSONObject jObj) {
        uploadAsync(context, jObj);
    }

    /**
     * 异步上传 JSON 对象到服务器
     * <p>
     * 将单条上报数据连同 Scheme 信息包装后编码，仅在 Scheme 已接收时执行。
     *
     * @param context Android 上下文
     * @param jObj 待上传的 JSON 对象
     */
    public static void uploadAsync(final Context context, final JSONObject jObj) {
        if (!schemeReceived) {
            return;
        }
        AppState.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonBaseReport = new JSONObject();
                    jsonBaseReport.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    jsonBaseReport.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    jsonBaseReport.put(StringDecoder.decode(""), AppState.getAppKey(context));
                    String registrationId = cn.jiguang.prefs.PrefsHelper.getStringAlt(context);
                    jsonBaseReport.put(StringDecoder.decode(""), registrationId);

                    JSONArray pendingReports = new JSONArray();
                    jsonBaseReport.put(StringDecoder.decode(""), pendingReports);
                    jsonBaseReport.put(StringDecoder.decode(""), ReportManager.getScheme());
                    jsonBaseReport.put(StringDecoder.decode(""), ReportManager.getQueryParam());
                    jsonBaseReport.put(StringDecoder.decode(""), AppState.getAppKey(context));

                    pendingReports.put(jObj);
                    Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + jsonBaseReport);
                    String desRpt = cn.jiguang.prefs.JsonEncoder.encode(context, jsonBaseReport);
                    Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + desRpt);
                    AppState.upload(context, jsonBaseReport);
                } catch (Throwable e) {
                }
            }
        });
    }

    public static void enqueueReport(Context context, String rptName, JSONObject jObj) {
        queueReport(context, rptName, jObj);
    }

    /**
     * 将上报事件添加到待上传队列
     * <p>
     * 非特殊事件入队并写入文件备份；队列非空且距上次上传超过 10s 或队列达到 50 条时批量上传
     *
     * @param context Android 上下文
     * @param rptName 上报事件名称
     * @param jObj 待上报数据
     */
    public static void queueReport(Context context, String rptName, JSONObject jObj) {
        synchronized (queueLock) {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + jObj);
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + pendingReports);

            // 初始化 pendingReports 队列
            if (pendingReports == null) {
                pendingReports = loadPendingReports(context);
                if (pendingReports == null) {
                    pendingReports = new JSONArray();
                }
            }
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + pendingReports.length());

            // 如果不是特殊事件，存储到队列和文件
            if (!isSpecialEvent(rptName)) {
                pendingReports.put(jObj);
                logReport(context, jObj);
            }

            flushCaches(context);
            // 判断上传条件
            long lastReportTime = cn.jiguang.prefs.PrefsHelper.getLongAlt(context);
            long currentTime = System.currentTimeMillis();
            boolean shouldUpload = (currentTime - lastReportTime) > 10000L
                    || pendingReports.length() >= 50L;

            if (pendingReports.length() > 0 && shouldUpload) {
                uploadReports(context, pendingReports);
                pendingReports = new JSONArray();
                logReport(context, null);
                cn.jiguang.prefs.PrefsHelper.recordCurrentTime(context);
            }

            return;
        }
    }

    /**
     * 判断上报事件是否为特殊事件
     * <p>
     * 特殊事件单独保存，不进入队列和缓存文件
     *
     * @param rptName 上报事件名称
     * @return true 表示为特殊事件
     */
    public static boolean isSpecialEvent(String rptName) {
        if (StringDecoder.decode("").equals(rptName)) {
            return true;
        } else if (StringDecoder.decode("").equals(rptName)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 将上报数据写入文件备份
     *
     * @param context Android 上下文
     * @param jObj 待记录的上报数据，为 null 时清空文件
     */
    public static void logReport(Context context, JSONObject jObj) {
        String content = null;
        if (null != jObj) {
            content = jObj.toString();
        }
        if (null != content) {
            cn.jiguang.prefs.FileHelper.appendPending(context, "\n" + content);
        } else {
            cn.jiguang.prefs.FileHelper.writePending(context, content);
        }
    }

    // ==================== Scheme 处理相关方法 ====================

    /**
     * 处理 Scheme 调用事件
     * <p>
     * 校验 Intent 中的 Uri，满足条件时保存 Scheme 信息并异步上报一次
     *
     * @param context Android 上下文
     * @param data 包含 Scheme 调用数据的 Intent
     */
    public static void handleScheme(final Context context, Intent data) {
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + data);
        // 1. 检查 Scheme 是否已处理过
        if (schemeReceived) {
            return;
        }
        // 2. 验证 Intent 有效性
        if (null == data) {
            return;
        }
        Uri uri = data.getData();
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + uri);
        if (null == uri) {
            return;
        }
        // 3. 提取 Scheme 参数
        String qClick = uri.getQueryParameter(StringDecoder.decode(""));
        if (null == qClick) {
            return;
        }
        String uScheme = uri.getScheme();
        if (null == uScheme) {
            return;
        }
        String uHost = uri.getHost();
        if (null == uHost) {
            return;
        }
        if (!StringDecoder.decode("").equals(uHost)) {
            return;
        }

        Logger2.printError(StringDecoder.decode(""), StringDecoder.decode("") + data);
        // 4. 检查已记录的时间值
        long activeTime = cn.jiguang.prefs.PrefsHelper.getLongPref(context) + cn.jiguang.prefs.PrefsHelper.getLongValue(context);
        if (activeTime > 0) {
            schemeReceived = true;

            // 5. 保存 Scheme 信息
            ReportManager.queryParam = qClick;
            ReportManager.scheme = uScheme;
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + ReportManager.queryParam);
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + ReportManager.scheme);

            // 6. 在异步线程中构建并上报
            AppState.execute(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonReport = buildReport(context, 0, StringDecoder.decode(""), new JSONObject(), false);
                    uploadJson(context, jsonReport);
                }
            });
        } else {
            Logger2.alert(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }

    /**
     * 判断是否已接收到 Scheme 调用
     *
     * @return true 表示已接收到 Scheme 调用
     */
    public static boolean isSchemeReceived() {
        return schemeReceived;
    }

    /**
     * 获取 Scheme 中的 query 参数值
     *
     * @return query 参数值，未设置时返回 null
     */
    public static String getQueryParam() {
        return queryParam;
    }

    /**
     * 获取 Scheme 协议名
     *
     * @return Scheme 协议名，未设置时返回 null
     */
    public static String getScheme() {
        return scheme;
    }

    // ==================== 缓存管理相关方法 ====================

    public static boolean isDataCached(Context context) {
        return hasCachedData(context);
    }

    /**
     * 检查两个已记录的时间值之和是否大于 0
     */
    public static boolean hasCachedData(Context context) {
        long nMaskTime = cn.jiguang.prefs.PrefsHelper.getLongPref(context);
        long nUnmaskTime = cn.jiguang.prefs.PrefsHelper.getLongValue(context);
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + nMaskTime);
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + nUnmaskTime);
        return (nMaskTime + nUnmaskTime) > 0L;
    }

    /**
     * 上传 SharedPreferences 中保存的两类特殊事件数据，上传后清除
     */
    public static void flushCaches(final Context context) {
        synchronized (configLock) {
            if (!hasCachedData(context)) {
                return;
            }

            String json = cn.jiguang.prefs.PrefsHelper.getStringAlt5(context);
            if (!TextUtils.isEmpty(json)) {
                if (!ReportCache.getInstance(context).isAllowed(StringDecoder.decode(""))) {
                    Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                } else {
                    try {
                        JSONObject configReport = new JSONObject(json);
                        // 补充时间信息和缓存信息
                        configReport = addTimeInfo(context, configReport);
                        configReport = processReport(context, configReport);
                        JSONArray jsonArray = new JSONArray();
                        jsonArray.put(configReport);
                        uploadReports(context, jsonArray);
                    } catch (Throwable th) {
                    }

                    // 清空存储的数据
                    cn.jiguang.prefs.PrefsHelper.setStringAlt4(context, null);
                }
            }

            json = cn.jiguang.prefs.PrefsHelper.getStringAlt6(context);
            if (!TextUtils.isEmpty(json)) {
                if (!ReportCache.getInstance(context).isAllowed(StringDecoder.decode(""))) {
                    Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                } else {
                    try {
                        JSONObject cJson = new JSONObject(json);
                        JSONArray jsonArray = new JSONArray();
                        jsonArray.put(cJson);
                        uploadReports(context, jsonArray);
                    } catch (Throwable th) {
                    }

                    // 清空存储的数据
                    cn.jiguang.prefs.PrefsHelper.setStringAlt5(context, null);
                }
            }
        }
    }

    /**
     * 更新缓存的上报数据
     * <p>
     * extData 非 null 时加入缓存（超过 1000 条则丢弃）；为 null 时按每批 50 条上传全部缓存并清空
     *
     * @param context Android 上下文
     * @param rptName 上报事件名称
     * @param extData 待缓存的数据
     */
    public static void updateCachedReports(Context context, String rptName, JSONObject extData) {
        synchronized (cacheLock) {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + extData);
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + cachedReports);
            long startTime = System.currentTimeMillis();
            if (cachedReports == null) {
                cachedReports = loadCachedReports(context);
                if (cachedReports == null) {
                    cachedReports = new JSONArray();
                }
                long endTime = System.currentTimeMillis();
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + (endTime - startTime));
            }
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + cachedReports.toString().length());
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + cachedReports.length());
            if (extData != null) {
                if (cachedReports.length() > 1000) {
                    Logger2.info(StringDecoder.decode(""), StringDecoder.decode(""));
                    return;
                }
                if (!isSpecialEvent(rptName)) {
                    cachedReports.put(extData);
                    writeReportFile(context, extData);
                }
                long endTime = System.currentTimeMillis();
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + (endTime - startTime));
            } else {
                flushCaches(context);
                JSONArray batch = new JSONArray();
                for (int index = 0; index < cachedReports.length(); index++) {
                    JSONObject item = cachedReports.optJSONObject(index);
                    if (item != null) {
                        try {
                            String eventName = item.getJSONObject(StringDecoder.decode(""))
                                    .optString(StringDecoder.decode(""));
                            if (!ReportCache.getInstance(context).isAllowed(eventName)) {
                                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + eventName);
                                continue;
                            }
                        } catch (Throwable e) {
                            continue;
                        }
                        batch.put(processReport(context, addTimeInfo(context, item)));
                        if (batch.length() == 50) {
                            uploadReports(context, batch);
                            batch = new JSONArray();
                        }
                    }
                }
                if (batch.length() > 0) {
                    uploadReports(context, batch);
                    batch = new JSONArray();
                }
                writeReportFile(context, null);
                cachedReports = null;
                long endTime = System.currentTimeMillis();
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + (endTime - startTime));
            }
            return;
        }
    }

    /**
     * 从文件中加载未上传的队列数据
     *
     * @param context Android 上下文
     * @return 未上传的上报数据数组，无数据时返回空 JSONArray（非 null）
     */
    public static JSONArray loadPendingReports(Context context) {
        String pendingJson = cn.jiguang.prefs.FileHelper.readPending(context);
        return parseJsonLines(pendingJson);
    }

    /**
     * 从文件中加载缓存的上报数据
     *
     * @param context Android 上下文
     * @return 缓存的上报数据数组，无数据时返回空 JSONArray（非 null）
     */
    public static JSONArray loadCachedReports(Context context) {
        String pendingJson = cn.jiguang.prefs.FileHelper.readCached(context);
        return parseJsonLines(pendingJson);
    }

    /**
     * 解析多行 JSON 字符串为 JSONArray
     * <p>
     * 每行一个 JSON 对象，空行和无法解析的行被跳过
     *
     * @param jsonLines 多行 JSON 字符串
     * @return 解析后的 JSONArray，包含所有有效的 JSONObject
     */
    public static JSONArray parseJsonLines(String jsonLines) {
        JSONArray reports = new JSONArray();

        if (jsonLines != null) {
            String[] lines = jsonLines.split("\n");
            if (lines != null) {
                for (int i = 0; i < lines.length; i++) {
                    Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + i + StringDecoder.decode("") + lines[i]);
                    try {
                        if (!TextUtils.isEmpty(lines[i])) {
                            JSONObject jsonObj = new JSONObject(lines[i]);
                            reports.put(jsonObj);
                        }
                    } catch (Throwable th) {
                        continue;
                    }
                }
            }
        }

        return reports;
    }


    // ==================== 工具方法 ====================

    /**
     * 解析 JSON 字符串为 JSONObject
     *
     * @param target JSON 字符串
     * @return 解析后的 JSONObject，解析失败时返回空 JSONObject
     */
    public static JSONObject parseJson(String target) {
        JSONObject jo;
        if (null == target) {
            jo = new JSONObject();
        } else {
            try {
                jo = new JSONObject(target);
            } catch (Throwable e) {
                Logger2.error(StringDecoder.decode(""), "" + target, e);
                jo = new JSONObject();
            }
        }
        return jo;
    }

    public static Object getSchemeFlag(Context context, Bundle bundle) {
        return schemeReceived;
    }

    public static Object handleEventBundle(Context context, Bundle bundle) {
        if (null == bundle) {
            return null;
        }
        String action = bundle.getString(StringDecoder.decode(""));
        if (null == action) {
            return null;
        }
        if (StringDecoder.decode("").equals(action)) {
            cn.jiguang.event.ActionRouter.getInstance().setProperties(context, bundle);
        } else if (StringDecoder.decode("").equals(action)) {
            cn.jiguang.event.ActionRouter.getInstance().clearProperties(context, bundle);
        } else if (StringDecoder.decode("").equals(action)) {
            cn.jiguang.event.ActionRouter.getInstance().registerProperties(context, bundle);
        }
        return null;
    }


    /**
     * 检查上报数据的长度限制，超长的值会被截断
     *
     * @param name 事件名称
     * @param config 待检查的数据对象
     * @return true 表示事件名或某个键超长，应放弃上报
     */
    public static boolean isValidReport(String name, JSONObject config) {
        boolean ret = limitReportSize(name, config);
        return ret;
    }

    /**
     * 限制上报数据的长度
     * <p>
     * 事件名或键超过 256 字符时返回 true；值超过 256 字符时截断为 257 字符，
     * 数组值处理其中超长的元素。
     *
     * @param name 事件名称
     * @param config 待检查的数据对象
     * @return true 表示事件名或键超长
     */
    public static boolean limitReportSize(String name, JSONObject config) {
        Iterator<String> iter = config.keys();
        if (name.length() > 256) {
            Logger2.alert(StringDecoder.decode(""), StringDecoder.decode("") + name);
            return true;
        }
        while (iter.hasNext()) {
            name = iter.next();
            if (name.length() > 256) {
                Logger2.alert(StringDecoder.decode(""), StringDecoder.decode("") + name);
                return true;
            }
            Object rawValue = config.opt(name);
            String value = String.valueOf(rawValue);
            if (value.length() <= 256) {
                // 长度在合理范围内
                continue;
            }
            if (rawValue instanceof JSONArray) {
                // 数组类型：对每个超长元素进行截断
                JSONArray array = (JSONArray) rawValue;
                JSONArray a2 = new JSONArray();
                for (int m = 0; m < array.length(); m++) {
                    Object o = array.opt(m);
                    if (String.valueOf(o).length() > 256) {
                        Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + o);
                        o = String.valueOf(o).substring(0, 257);
                    }
                    a2.put(o);
                }
                try {
                    config.put(name, a2);
                } catch (Throwable th) {
                }
                continue;
            }
            // 普通值：直接截断
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + rawValue);
            try {
                config.put(name, value.substring(0, 257));
            } catch (Throwable th) {
            }
        }
        return false;
    }

    /**
     * 向上报记录中补充用户标识信息
     *
     * @param context Android 上下文
     * @param data 待补充信息的 JSON 对象
     * @return 补充后的 JSON 对象
     */
    public static JSONObject addTimeInfo(Context context, JSONObject data) {
        try {
            long nUInt = AppState.getUid(context);
            String rid = cn.jiguang.prefs.PrefsHelper.getStringPref(context);
            data.put(StringDecoder.decode(""), nUInt);
            data.put(StringDecoder.decode(""), rid);
        } catch (Throwable e) {
        }
        return data;
    }

    public static void reportVersionChange(Context context) {
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        int nowStatus = cn.jiguang.prefs.NotificationStatus.getNotificationStatus(context);
        int lastStatus = cn.jiguang.prefs.PrefsHelper.getIntPref(context, -1);
        if (nowStatus == lastStatus) {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + nowStatus);
            return;
        }
        cn.jiguang.prefs.PrefsHelper.setIntPref(context, nowStatus);
        JSONObject extData = new JSONObject();
        try {
            extData.put(StringDecoder.decode(""), System.currentTimeMillis());
        } catch (Throwable e) {
        }
        reportImmediate(context, nowStatus == 1 ? StringDecoder.decode("") : StringDecoder.decode(""), extData);
    }

    /**
     * 上报一次特殊事件
     *
     * @param context Android 上下文
     */
    public static void reportStart(final Context context) {
        reportImmediate(context, StringDecoder.decode(""), new JSONObject());
    }

    public static synchronized void initOnce(final Context context, boolean isAllSdks) {
        if (0 != initTime) {
            return;
        }
        if (isAllSdks) {
            return;
        }
        String pkgName = context.getPackageName();
        String proName = AppState.getProcessName(context);
        if (!pkgName.equals(proName)) {
            return;
        }

        // 记录初始化时间
        initTime = System.currentTimeMillis();
        if (cn.jiguang.prefs.PrefsHelper.getBooleanTrue(context)) {
            activeTime = System.currentTimeMillis();
            // 清除标记
            cn.jiguang.prefs.PrefsHelper.setBooleanPref(context, false);
            reportImmediate(context, StringDecoder.decode(""), new JSONObject());
        }
    }


    /**
     * 标记 SDK 为停用状态并上报
     */
    public static void disableSdk(Context context) {
        sdkEnabled = false;
        reportImmediate(context, StringDecoder.decode(""), new JSONObject());
    }


    /**
     * 标记 SDK 为启用状态并上报
     */
    public static void enableSdk(Context context) {
        sdkEnabled = true;
        reportImmediate(context, StringDecoder.decode(""), new JSONObject());
    }

    /**
     * 以特殊上报方式上报停用事件
     */
    public static void reportStop(Context context) {
        reportAsync(context, StringDecoder.decode(""), new JSONObject(), true);
    }

    /**
     * 检查通知状态是否变化，变化时上报
     * @param context 上下文
     */
    public static void checkVersionChange(final Context context) {
        reportVersionChange(context);
    }



    /**
     * 保存特殊事件的上报数据到 SharedPreferences
     * 仅保存数据，不上传
     *  @param context 上下文
     * @param rptType 上报类型
     * @param rptName 事件名称
     * @param extData 扩展数据
     * @param isSpecialReport 是否为特殊上报
     */
    public static void dispatchEvent(final Context context, int rptType, String rptName, JSONObject extData, boolean isSpecialReport) {
        synchronized (configLock) {
            if (StringDecoder.decode("").equals(rptName)) {
                String result = buildLightReport(context, rptType, rptName, extData, isSpecialReport).toString();
                cn.jiguang.prefs.PrefsHelper.setStringAlt4(context, result);
            } else if (StringDecoder.decode("").equals(rptName)) {
                String result = buildFullReport(context, rptType, rptName, extData, isSpecialReport).toString();
                cn.jiguang.prefs.PrefsHelper.setStringAlt5(context, result);
            }
        }
    }

    public static JSONObject buildReport(Context context, int rptType, String rptName, JSONObject extData, boolean isSpecialReport) {
        return buildFullReport(context, rptType, rptName, extData, isSpecialReport);
    }

    public static JSONObject buildSimpleReport(Context context, int rptType, String rptName, JSONObject extData, boolean isSpecialReport) {
        return buildLightReport(context, rptType, rptName, extData, isSpecialReport);
    }

    public static JSONObject processReport(Context context, JSONObject rsJson) {
        try {
            JSONObject dataObj = rsJson.getJSONObject(StringDecoder.decode(""));
            JSONObject rts = dataObj.optJSONObject(StringDecoder.decode(""));
            fillCacheInfo(context, rts, rsJson);
            String rptName = dataObj.optString(StringDecoder.decode(""));
            wrapReport(dataObj.optInt(StringDecoder.decode("")), rptName, rts, rsJson);
        } catch (Throwable e) {
        }
        return rsJson;
    }

    /**
     * 将缓存统计信息写入上报数据
     * @param context 上下文
     * @param rts 事件数据
     * @param baseReport 基础上报数据对象
     */
    public static void fillCacheInfo(Context context, JSONObject rts, JSONObject baseReport) {
        try {
            JSONObject qdPs = new JSONObject();
            JSONObject qd = new JSONObject();
            for (Map.Entry<String, cn.jiguang.cache.CacheItem> entry : ReportCache.getInstance(context).entries()) {
                qd.put(entry.getKey(), entry.getValue().getData());
            }
            StorageHelper.save(context, ReportCache.getInstance(context).getSnapshot().toString());
            qdPs.put(StringDecoder.decode(""), qd);
            baseReport.put(StringDecoder.decode(""), qdPs);
        } catch (Throwable e) {
        }
    }
}
