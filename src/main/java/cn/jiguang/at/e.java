/*
 * Keeps a persisted JSON cache of wake events and folds it into aggregated report entries. A wake
 * notification enters through a(Context, Bundle, int), which first notifies the app's receiver and
 * then hands a task to cn.jiguang.o.d.a that ends in c(Context, Bundle, int), where an event
 * object is built and appended to the cache. a(Context) later reads the cached array and
 * a(Context, JSONArray) groups it into per-source counts by duration, recording each entry's wake
 * id along the way. The two static fields hold the resolved receiver and whether an event has
 * already been built, and b(Context) clears the cache.
 */
package cn.jiguang.at;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.service.WakedResultReceiver;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

/**
 * 唤醒事件的缓存与汇总
 */
public class e {

    /**
     * Starts false and is set to true after an event is built in c(Context, Bundle, int). Its
     * earlier value is passed as the third argument of a(String, int, boolean), so only the first
     * event built in a process carries false.
     */
    public static boolean a_10;
    /**
     * Reassigned from c(Context) on each a(Context, int) call. Once it is non-null, c(Context)
     * returns it directly without querying the package manager again.
     */
    public static WakedResultReceiver b_10;

    /**
     * Returns null when the stored object or its array is missing or empty. Otherwise the array
     * goes to a(Context, JSONArray) for aggregation.
     */
    public static JSONArray a(Context context) {
        JSONObject json;
        // Reads inside the same kind of synchronized block the writers use, so a read does not
        // land in the middle of a read, append and write sequence.
        synchronized (StringDecoder.decode("")) {
            json = cn.jiguang.u.c_2.a(context, StringDecoder.decode(""));
        }
        if (json == null) {
            json = new JSONObject();
        }
        JSONArray jsonArray = json.optJSONArray(StringDecoder.decode(""));
        if (jsonArray == null || jsonArray.length() == 0) {
            cn.jiguang.an.a.a(StringDecoder.decode(""), StringDecoder.decode(""));
            return null;
        }
        return a(context, jsonArray);
    }

    /**
     * Builds a map from source id to duration to counter key to count. The counter key is one of
     * two values, chosen by a boolean field of the entry. Example: three entries with the same
     * source id and duration 5, two with the flag true and one false, give counts 2 and 1 and a
     * total of 3.
     */
    public static JSONArray a(Context context, JSONArray cacheJsonArray) {
        try {
            // Null or empty input is returned unchanged, so null stays null.
            if (cacheJsonArray == null || cacheJsonArray.length() <= 0) {
                return cacheJsonArray;
            }
            Map<String, Map<Integer, Map<String, Integer>>> tempMap = new HashMap<>();
            for (int i2 = 0; i2 < cacheJsonArray.length(); i2++) {
                JSONObject cacheJsonObject = cacheJsonArray.getJSONObject(i2);

                String key = cacheJsonObject.optString(StringDecoder.decode(""));
                // Entries whose type matches neither accepted value are only logged and are left
                // out of the counts. The wake id step below still runs for them.
                if (StringDecoder.decode("").equals(key) || StringDecoder.decode("").equals(key)) {
                    String srcId = cacheJsonObject.optString(StringDecoder.decode(""));
                    String keyPre = cacheJsonObject.optBoolean(StringDecoder.decode("")) ? StringDecoder.decode("") : StringDecoder.decode("");
                    int duration = cacheJsonObject.optInt(StringDecoder.decode(""));
                    // Creates any missing level of the nested map on first sight. The duration is
                    // boxed as the Integer key, and repeated triples increment the existing count.
                    if (tempMap.containsKey(srcId)) {
                        Map<Integer, Map<String, Integer>> map = tempMap.get(srcId);
                        if (map.containsKey(Integer.valueOf(duration))) {
                            Map<String, Integer> map2 = map.get(Integer.valueOf(duration));
                            if (map2.containsKey(keyPre)) {
                                map2.put(keyPre, Integer.valueOf(((Integer) map2.get(keyPre)).intValue() + 1));
                            } else {
                                map2.put(keyPre, 1);
                            }
                            map.put(Integer.valueOf(duration), map2);
                        } else {
                            Map<String, Integer> map3 = new HashMap<>();
                            map3.put(keyPre, 1);
                            map.put(Integer.valueOf(duration), map3);
                        }
                        tempMap.put(srcId, map);
                    } else {
                        Map<String, Integer> map4 = new HashMap<>();
                        map4.put(keyPre, 1);
                        Map<Integer, Map<String, Integer>> map5 = new HashMap<>();
                        map5.put(Integer.valueOf(duration), map4);
                        tempMap.put(srcId, map5);
                    }
                } else {
                    cn.jiguang.an.a.d(StringDecoder.decode(""), StringDecoder.decode("") + key);
                }
                // A non-empty embedded string must be valid JSON. A parse error jumps to the catch
                // below and the whole method returns null.
                String wakeJsonStr = cacheJsonObject.optString(StringDecoder.decode(""));
                cn.jiguang.an.a.a(StringDecoder.decode(""), StringDecoder.decode("") + wakeJsonStr);
                if (!TextUtils.isEmpty(wakeJsonStr)) {
                    JSONObject wakeJson = new JSONObject(wakeJsonStr);
                    String wakeId = wakeJson.optString(StringDecoder.decode(""));
                    if (!TextUtils.isEmpty(wakeId)) {
                        // Appends the wake id to the cache while the loop is still running. Items
                        // written here stay stored even if a later step of the aggregation fails.
                        a(context, wakeId);
                    }
                }
            }
            JSONArray result = new JSONArray();
            JSONObject reportObject = new JSONObject();
            JSONArray srcBehaviors = new JSONArray();
            // One object per source id. HashMap iteration order is unspecified, so the order of
            // sources in the report is not stable.
            for (Map.Entry<String, Map<Integer, Map<String, Integer>>> entry : tempMap.entrySet()) {

                JSONObject srcObject = new JSONObject();
                srcObject.put(StringDecoder.decode(""), entry.getKey());

                cn.jiguang.an.a.a(StringDecoder.decode(""), StringDecoder.decode("") + entry.getKey());
                Map<Integer, Map<String, Integer>> stringIntegerMap = entry.getValue();
                Iterator it = stringIntegerMap.entrySet().iterator();
                JSONArray detailedBehaviors = new JSONArray();
                while (it.hasNext()) {
                    Map.Entry<Integer, Map<String, Integer>> next = (Map.Entry) it.next();
                    int duration2 = next.getKey();
                    cn.jiguang.an.a.a(StringDecoder.decode(""), StringDecoder.decode("") + duration2);
                    Map<String, Integer> wakeMap = next.getValue();
                    cn.jiguang.an.a.a(StringDecoder.decode(""), StringDecoder.decode("") + wakeMap);
                    int userCount = 0;
                    int systemCount = wakeMap.containsKey(StringDecoder.decode("")) ? wakeMap.get(StringDecoder.decode("")) : 0;
                    if (wakeMap.containsKey(StringDecoder.decode(""))) {
                        userCount = wakeMap.get(StringDecoder.decode(""));
                    }
                    int wakeTimes = systemCount + userCount;
                    // One string per duration, made of the duration, the total, then the two
                    // separate counts, joined by separators.
                    detailedBehaviors.put(duration2 + StringDecoder.decode("") + wakeTimes + StringDecoder.decode("") + systemCount + StringDecoder.decode("") + userCount);
                }
                srcObject.put(StringDecoder.decode(""), detailedBehaviors);
                srcBehaviors.put(srcObject);
            }
            // All sources go into a single report object, stamped with the value from
            // cn.jiguang.o.d.i(context) and a constant.
            if (srcBehaviors.length() > 0) {
                reportObject.put(StringDecoder.decode(""), srcBehaviors);
                reportObject.put(StringDecoder.decode(""), cn.jiguang.o.d.i(context));
                reportObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
                result.put(reportObject);
            }
            // If no entry had an accepted type, the original cached array is returned instead of
            // an empty result.
            if (result.length() <= 0) {
                return cacheJsonArray;
            }
            return result;
        } catch (Throwable t) {
            cn.jiguang.an.a.e(StringDecoder.decode(""), StringDecoder.decode("") + t.getMessage());
            return null;
        }
    }

    /**
     * Builds an event from the wake type, the text (null becomes empty) and the sentBefore flag.
     * Returns null if a put throws.
     */
    public static JSONObject a(String text, int wakeType, boolean sentBefore) {
        try {
            String value = text == null ? "" : text;
            JSONObject event = new JSONObject();
            event.put(StringDecoder.decode(""), wakeType);
            event.put(StringDecoder.decode(""), value);
            event.put(StringDecoder.decode(""), sentBefore);
            return event;
        } catch (Throwable t) {
            cn.jiguang.an.a.d(StringDecoder.decode(""), StringDecoder.decode("") + t.getMessage());
            return null;
        }
    }

    /**
     * A null context, or no receiver that can be resolved, is logged and ignored. Otherwise the
     * receiver gets a two-entry map holding the context and the wake type.
     */
    public static void a(Context context, int wakeType) {
        if (context == null) {
            cn.jiguang.an.a.d(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        if ((b_10 = c(context)) == null) {
            cn.jiguang.an.a.d(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        HashMap map = new HashMap<>(2);
        map.put(StringDecoder.decode(""), context);
        map.put(StringDecoder.decode(""), wakeType);
        b_10.onWakeMap(map);
    }

    /**
     * The receiver is notified synchronously first, then event recording is handed to
     * cn.jiguang.o.d.a as a task, then cn.jiguang.h.a.a is called with 2. Errors are logged and
     * not rethrown.
     */
    public static void a(final Context context, final Bundle bundle, final int wakeType) {
        try {
            cn.jiguang.an.a.a(StringDecoder.decode(""), StringDecoder.decode(""));
            a(context, wakeType);
            cn.jiguang.o.d.a(new cn.jiguang.o.e() {
                @Override
                public void a() {
                    // Uses the captured context, bundle and wake type when the task runs.
                    e.b(context, bundle, wakeType);
                }
            });
            cn.jiguang.h.a.a(context, 2);
        } catch (Throwable t) {
            cn.jiguang.an.a.a(StringDecoder.decode(""), StringDecoder.decode("") + t.getLocalizedMessage());
        }
    }

    /**
     * A null context or an empty id is ignored. Each call appends a new item holding the id, and
     * duplicates are not removed.
     */
    public static void a(Context context, String wakeId) {
        if (context != null && !TextUtils.isEmpty(wakeId)) {
            try {
                JSONObject item = new JSONObject();
                item.put(StringDecoder.decode(""), wakeId);
                // The whole read, append and write happens inside the synchronized block, so
                // appenders using the same lock cannot overwrite each other's additions.
                synchronized (StringDecoder.decode("")) {
                    JSONObject cache = cn.jiguang.u.c_2.a(context, StringDecoder.decode(""));
                    if (cache == null) {
                        cache = new JSONObject();
                    }
                    JSONArray array = cache.optJSONArray(StringDecoder.decode(""));
                    if (array == null) {
                        array = new JSONArray();
                    }
                    array.put(item);
                    cache.put(StringDecoder.decode(""), array);
                    cn.jiguang.u.c_2.a(context, StringDecoder.decode(""), cache);
                    cn.jiguang.an.a.a(StringDecoder.decode(""), StringDecoder.decode("") + wakeId + StringDecoder.decode(""));
                }
            } catch (Throwable t) {
                cn.jiguang.an.a.d(StringDecoder.decode(""), StringDecoder.decode("") + t.getMessage());
            }
        }
    }

    /**
     * Stamps the event with the value from cn.jiguang.o.d.i and a constant before appending it.
     * This changes the caller's object in place.
     */
    public static void a(Context context, JSONObject event) {
        if (event == null) {
            return;
        }
        try {
            cn.jiguang.an.a.a(StringDecoder.decode(""), StringDecoder.decode("") + event.toString());
            event.put(StringDecoder.decode(""), cn.jiguang.o.d.i(context));
            event.put(StringDecoder.decode(""), StringDecoder.decode(""));
            synchronized (StringDecoder.decode("")) {
                JSONObject cache = cn.jiguang.u.c_2.a(context, StringDecoder.decode(""));
                if (cache == null) {
                    cache = new JSONObject();
                }
                JSONArray array = cache.optJSONArray(StringDecoder.decode(""));
                if (array == null) {
                    array = new JSONArray();
                }
                array.put(event);
                cache.put(StringDecoder.decode(""), array);
                cn.jiguang.u.c_2.a(context, StringDecoder.decode(""), cache);
            }
        } catch (Throwable t) {
            cn.jiguang.an.a.d(StringDecoder.decode(""), StringDecoder.decode("") + t.getMessage());
        }
    }

    /**
     * Clears the cache by storing null under the lock.
     */
    public static void b(Context context) {
        synchronized (StringDecoder.decode("")) {
            cn.jiguang.u.c_2.a(context, StringDecoder.decode(""), (String) null);
        }
    }

    public static void b(Context context, Bundle bundle, int wakeType) {
        c(context, bundle, wakeType);
    }

    /**
     * Returns the cached receiver if there is one. Otherwise it looks for broadcast receivers
     * limited to the app's own package, with the package name as category. It does not store its
     * result in b_10; a(Context, int) does that.
     */
    public static WakedResultReceiver c(Context context) {
        WakedResultReceiver receiver = b_10;
        if (receiver != null) {
            return receiver;
        }
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(""));
            intent.setPackage(context.getPackageName());
            intent.addCategory(context.getPackageName());
            List<ResolveInfo> list = context.getPackageManager().queryBroadcastReceivers(intent, 0);
            if (list != null && list.size() != 0) {
                // Only the first match is used, created by class name through its no-argument
                // constructor. A class that is not a WakedResultReceiver, or has no such
                // constructor, ends in the catch and returns null.
                return (WakedResultReceiver) Class.forName(list.get(0).activityInfo.name).newInstance();
            }
        } catch (Throwable t) {
            cn.jiguang.an.a.d(StringDecoder.decode(""), StringDecoder.decode("") + t.getMessage());
        }
        return null;
    }

    public static void c(Context context, Bundle bundle, int wakeType) {
        String tag;
        String message;
        if (bundle == null) {
            tag = StringDecoder.decode("");
            message = "";
        } else {
            // Recording happens only when the bundle is non-null and flag u of b.b(context) is
            // set. Otherwise the method only logs.
            if (b.b(context).u) {
                String value = null;
                try {
                    // A failed read leaves the value null, which is then treated as empty.
                    value = bundle.getString(StringDecoder.decode(""));
                } catch (Throwable ignored) {
                    // a missing value is treated as empty below
                }
                JSONObject event = a(value == null ? "" : value, wakeType, a_10);
                // Set after the event is built, so the first event gets the earlier false value.
                // It is set even when building returns null.
                a_10 = true;
                if (event == null) {
                    return;
                }
                try {
                    // The extra value is added only when it is non-empty. A failed read is logged
                    // and the event is still stored.
                    String extra = bundle.getString(StringDecoder.decode(""));
                    if (!TextUtils.isEmpty(extra)) {
                        event.put(StringDecoder.decode(""), extra);
                    }
                } catch (Throwable t) {
                    cn.jiguang.an.a.d(StringDecoder.decode(""), StringDecoder.decode("") + t.getMessage());
                }
                a(context, event);
                return;
            }
            tag = StringDecoder.decode("");
            message = "";
        }
        cn.jiguang.an.a.d(tag, StringDecoder.decode(message));
    }
}
