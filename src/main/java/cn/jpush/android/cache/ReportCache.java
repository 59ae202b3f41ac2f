package cn.jpush.android.cache;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.event.EventHelper;
import cn.jpush.android.helpers.LocalCache;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.prefs3.SharedPrefsCache;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

/**
 * 数据上传本地缓存
 */
public class ReportCache {

    public static long lastReportTime;

    /**
     * 从缓存中读取上报记录
     *
     * @param context context
     * @return 本地缓存数据
     */
    public static JSONArray loadRecords(Context context) {
        JSONObject json;
        synchronized (StringDecoder.decode("")) {
            json = LocalCache.getJsonFromCache(context, StringDecoder.decode(""));
        }
        if (json == null) {
            json = new JSONObject();
        }
        JSONArray recordsArray = json.optJSONArray(StringDecoder.decode(""));
        if (recordsArray == null || recordsArray.length() == 0) {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            return null;
        }
        return summarize(context, recordsArray);
    }

    // 上传前合并相同的数据
    public static JSONArray summarize(Context context, JSONArray recordsArray) {
        try {
            if (recordsArray == null || recordsArray.length() <= 0) {
                return recordsArray;
            }
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + recordsArray.toString());
            Map<String, Map<Integer, Map<Integer, Integer>>> map = new HashMap<>();
            // 记录数据时间戳的birth和death
            Map<String, Long> birthMap = new HashMap<>();
            Map<String, Long> deathMap = new HashMap<>();
            for (int i = 0; i < recordsArray.length(); i++) {
                JSONObject object = recordsArray.getJSONObject(i);
                // 数据， url-{type-{status-count}}
                String url = object.optString(StringDecoder.decode(""));
                if (TextUtils.isEmpty(url)) {
                    url = StringDecoder.decode("");
                }
                int type = object.optInt(StringDecoder.decode(""));
                int status = object.optInt(StringDecoder.decode(""));
                long timestamp = object.optLong(StringDecoder.decode(""));
                Map<Integer, Map<Integer, Integer>> countMap;
                if (map.containsKey(url)) {
                    Long originalBirth = birthMap.get(url);
                    Long originalDeath = deathMap.get(url);
                    originalBirth = originalBirth == null ? timestamp : originalBirth;
                    originalDeath = originalDeath == null ? timestamp : originalDeath;
                    // 更新实时birth和death
                    if (timestamp <= originalBirth) {
                        birthMap.put(url, timestamp);
                    }
                    if (timestamp >= originalDeath) {
                        deathMap.put(url, timestamp);
                    }
                    countMap = map.get(url);
                    Integer integer;
                    Map<Integer, Integer> statusMap;
                    if (countMap.containsKey(type)) {
                        statusMap = countMap.get(type);
                        integer = statusMap.containsKey(status) ? (statusMap.get(status) + 1) : 1;
                        statusMap.put(status, integer);
                    } else {
                        statusMap = new HashMap<>();
                        statusMap.put(status, 1);
                    }
                    countMap.put(type, statusMap);
                } else {
                    countMap = new HashMap<>();
                    Map<Integer, Integer> initialStatusMap = new HashMap<>();
                    initialStatusMap.put(status, 1);
                    countMap.put(type, initialStatusMap);
                    birthMap.put(url, timestamp);
                    deathMap.put(url, timestamp);
                }
                map.put(url, countMap);
            }

            JSONArray summaryArray = new JSONArray();
            for (Map.Entry<String, Map<Integer, Map<Integer, Integer>>> records : map.entrySet()) {
                JSONObject jsonObject = new JSONObject();
                String key = records.getKey();
                String url = key;
                if (TextUtils.equals(key, StringDecoder.decode("")))
                    url = "";
                long birth = birthMap.get(key);
                long death = deathMap.get(key);
                jsonObject.put(StringDecoder.decode(""), url);
                JSONArray datetime = new JSONArray();
                datetime.put(birth / 1000);
                datetime.put(death / 1000);
                jsonObject.put(StringDecoder.decode(""), datetime);
                JSONArray breakDownArray = new JSONArray();
                for (Map.Entry<Integer, Map<Integer, Integer>> subMap : records.getValue().entrySet()) {
                    int type = subMap.getKey();

                    Map<Integer, Integer> statusMap = subMap.getValue();
                    int status0 = statusMap.containsKey(0) ? statusMap.get(0) : 0;
                    int status100 = statusMap.containsKey(103) ? statusMap.get(103) : 0;
                    int status101 = statusMap.containsKey(104) ? statusMap.get(104) : 0;
                    int status102 = statusMap.containsKey(105) ? statusMap.get(105) : 0;
                    int status103 = statusMap.containsKey(106) ? statusMap.get(106) : 0;
                    int status104 = statusMap.containsKey(101) ? statusMap.get(101) : 0;
                    int status105 = statusMap.containsKey(102) ? statusMap.get(102) : 0;
                    int status106 = statusMap.containsKey(107) ? statusMap.get(107) : 0;

                    int total = status0 + status100 + status101 + status102 + status103 + status104 +
                            status105 + status106;

                    String breakdown = new StringBuilder().append(type).append(StringDecoder.decode("")).append(total)
                            .append(StringDecoder.decode("")).append(status0)
                            .append(StringDecoder.decode("")).append(status100)
                            .append(StringDecoder.decode("")).append(status101)
                            .append(StringDecoder.decode("")).append(status102)
                            .append(StringDecoder.decode("")).append(status103)
                            .append(StringDecoder.decode("")).append(status104)
                            .append(StringDecoder.decode("")).append(status105)
                            .append(StringDecoder.decode("")).append(status106)
                            .toString();
                    breakDownArray.put(breakdown);
                }
                jsonObject.put(StringDecoder.decode(""), breakDownArray);
                Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + jsonObject.toString());
                summaryArray.put(jsonObject);
            }
            if (summaryArray.length() > 0) {
                return summaryArray;
            }
        } catch (Throwable e) {
            Logger2.warnToFile(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            return null;
        }
        return recordsArray;
    }
    // region 数据加载/存储

    /**
     * json格式化
     *
     * @param data data
     * @return JSONObject
     */
    public static JSONObject toJson(ReportEntry data) {
        if (data == null) {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            return null;
        }

        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.decode(""), data.message);
            result.put(StringDecoder.decode(""), data.timestamp);
            result.put(StringDecoder.decode(""), data.status);
            result.put(StringDecoder.decode(""), data.retryCount);
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(""), StringDecoder.decode("") + e);
        }
        return result;
    }

    // endregion 数据加载/存储

    // region 外部调用
    public static void addRecord(Context context, int status, int retryCount, String message) {
        ReportEntry entry = new ReportEntry();
        entry.status = status;
        entry.retryCount = retryCount;
        entry.timestamp = System.currentTimeMillis();
        entry.message = message;

        saveRecord(context, entry);
        if (isReportEnabled(context) && System.currentTimeMillis() - lastReportTime > 20 * 1000) {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            new ReportJob().run2(context);
            lastReportTime = System.currentTimeMillis();
        }
    }

    public static void addRecordFromBundle(Context context, Bundle bundle) {
        try {
            if (bundle == null) {
                Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
                return;
            }
            int errorType = bundle.getInt(StringDecoder.decode(""));
            int errorCode = bundle.getInt(StringDecoder.decode(""));
            String message = bundle.getString(StringDecoder.decode(""));
            addRecord(context, errorType, errorCode, message);
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }
    }

    /**
     * 存储异常记录
     */
    public static void saveRecord(Context context, ReportEntry data) {
        JSONObject jsonObject = toJson(data);
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + jsonObject);
        appendToCache(context, jsonObject);
    }

    public static void appendToCache(Context context, JSONObject data) {
        if (data == null) {
            return;
        }
        try {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + data.toString());
            synchronized (StringDecoder.decode("")) {
                JSONObject cache = LocalCache.getJsonFromCache(context, StringDecoder.decode(""));
                if (cache == null) {
                    cache = new JSONObject();
                }
                JSONArray array = cache.optJSONArray(StringDecoder.decode(""));
                if (array == null) {
                    array = new JSONArray();
                }
                array.put(data);
                cache.put(StringDecoder.decode(""), array);
                LocalCache.saveJsonToCache(context, StringDecoder.decode(""), cache);
            }
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }
    }

    // endregion 存储

    // region 状态管理

    /**
     * 清除缓存
     */
    public static void clearCache(Context context) {
        synchronized (StringDecoder.decode("")) {
            LocalCache.saveStringToCache(context, StringDecoder.decode(""), (String) null);
        }
    }

    public static void dispatchRecord(Context context, int status, int retryCount, String message) {
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(""), status);
        bundle.putInt(StringDecoder.decode(""), retryCount);
        bundle.putString(StringDecoder.decode(""), message);
        EventHelper.sendBundle(context, StringDecoder.decode(""), bundle);
    }

    // 决定记录后是否立即触发上报
    public static boolean isReportEnabled(Context context) {
        return SharedPrefsCache.isStale(context, StringDecoder.decode(""));
    }

    // endregion 状态管理
}
