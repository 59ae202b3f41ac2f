/*
 * Keeps two persisted lists for notification handling: a JSON cancel list of entries that each
 * hold an id and a time and expire one day after that time, and a list of up to 70 shown ids held
 * in a queue and saved as one joined string. a(Context, List) merges new cancel ids into the
 * stored list, a(Context, String, String) checks incoming ids against it, and b(Context, String)
 * records shown ids. The shown queue is loaded lazily by b(Context) under the lock a before its
 * first use.
 */
package cn.jpush.android.bb;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.cache.Key;
import cn.jpush.android.cache.Sp;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public class c_2 {
    // Ids of shown notifications
    public static Queue<String> b_10;

    /**
     * Lock guarding the lazy load of b_10 and each add-and-save.
     */
    public static final Object a = new Object();

    // Stored cancel list, never null
    public static JSONArray a(Context context) {
        JSONArray list = null;
        String listStr = Sp.get(context, Key.NotiCancel());
        if (!TextUtils.isEmpty(listStr)) {
            try {
                cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + listStr);
                list = new JSONArray(listStr);
            } catch (Throwable e) {
                cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + e);
            }
        }
        // Missing or unparsable stored text yields an empty array instead of an error, so callers
        // need no null check.
        if (list == null) {
            list = new JSONArray();
        }

        return list;
    }


    // 根据仓库中的列表，解析和移除过期的 item order n²
    public static void a(Context context, List<String> cancels) {
        try {
            JSONArray array = a(context);
            JSONArray newArray = new JSONArray();
            long now = System.currentTimeMillis();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                String id = item.getString(StringDecoder.decode(""));
                // Ids already stored get a fresh time
                if (cancels != null && cancels.remove(id)) {
                    item.put(StringDecoder.decode(""), now);
                }

                // Example: an entry with time T is dropped once now reaches T + 86,400,000 ms;
                // refreshed entries have time now and survive this check.
                if (now >= item.getLong(StringDecoder.decode("")) + 24 * 60 * 60 * 1000) {
                    // Drop entries older than one day
                    continue;
                }
                newArray.put(item);
            }

            if (cancels != null) {
                for (String id : cancels) {
                    JSONObject item = new JSONObject();
                    item.put(StringDecoder.decode(""), now);
                    item.put(StringDecoder.decode(""), id);
                    newArray.put(item);
                }
            }

            // An empty list is stored as null instead of serialized text.
            String listStr = newArray.length() > 0 ? newArray.toString() : null;
            cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + listStr);
            Sp.set(context, Key.NotiCancel().set(listStr));

        } catch (Throwable e) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + e);
        }
    }

    // Whether the notification id was shown
    public static boolean a(Context context, String notifyId) {
        // Loading first makes the check work before any id has been recorded in this process.
        b(context);
        return b_10.contains(notifyId);
    }

    // Whether either id is in the cancel list; also drops entries older than one day
    public static boolean a(Context context, String quickCancelId, String mappingId) {
        try {
            boolean toBreak = false;
            JSONArray cancels = a(context);
            if (cancels == null || cancels.length() == 0) {
                // An empty list returns early without rewriting storage.
                return false;
            }

            JSONArray newCancels = new JSONArray();
            long now = System.currentTimeMillis();
            for (int i = 0; i < cancels.length(); i++) {
                JSONObject item = cancels.getJSONObject(i);
                if (now >= item.getLong(StringDecoder.decode("")) + 24 * 60 * 60 * 1000) {
                    // Drop entries older than one day
                    continue;
                }
                newCancels.put(item);
                // After the first match, later entries are only filtered for age, so the rewrite
                // still drops every expired entry.
                if (toBreak) {
                    continue;
                }

                String id = item.getString(StringDecoder.decode(""));
                // quickCancelId is tested before mappingId on each entry, so an entry equal to
                // both reports 1032.
                if (!TextUtils.isEmpty(quickCancelId) && quickCancelId.equals(id)) {
                    cn.jpush.android.event.ReportHelper.reportCode(context, quickCancelId, 1032, 3);
                    toBreak = true;
                } else if (!TextUtils.isEmpty(mappingId) && mappingId.equals(id)) {
                    cn.jpush.android.event.ReportHelper.reportCode(context, quickCancelId, 1033, 3);
                    toBreak = true;
                }
            }

            // Storage is rewritten only when some entry expired, since matching alone changes
            // nothing.
            if (newCancels.length() != cancels.length()) {
                String listStr = newCancels.length() > 0 ? newCancels.toString() : null;
                cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + listStr);
                Sp.set(context, Key.NotiCancel().set(listStr));
            }
            return toBreak;
        } catch (Throwable e) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + e);
            return false;
        }
    }

    // Loads the shown ids once
    public static void b(Context context) {
        // The outer null test avoids the lock once the queue is loaded; the inner test stops two
        // threads from loading it twice.
        if (b_10 == null) {
            synchronized (a) {
                if (b_10 == null) {
                    b_10 = new ConcurrentLinkedQueue<>();
                    String shownStr = Sp.get(context, Key.NotiShow());
                    if (!TextUtils.isEmpty(shownStr)) {
                        // The stored string is split on the separator that b(Context, String)
                        // appends after each id, and empty pieces are skipped.
                        String[] ids = shownStr.split(StringDecoder.decode(""));
                        for (String id : ids) {
                            if (!TextUtils.isEmpty(id)) {
                                b_10.offer(id);
                            }
                        }
                    }
                }
            }
        }
    }

    // Records a shown id, keeping at most 70
    public static void b(Context context, String notifyId) {
        try {
            b(context);
            if (TextUtils.isEmpty(notifyId)) {
                return;
            }

            synchronized (a) {
                // At 70 entries the oldest id is dropped before adding, so at most 70 are kept; a
                // repeated id is added again rather than moved.
                if (b_10.size() >= 70) {
                    b_10.poll();
                }
                b_10.offer(notifyId);

                StringBuilder idsBuilder = new StringBuilder();
                // The whole queue is rewritten on every add, with each id followed by the
                // separator that b(Context) splits on.
                for (String id : b_10) {
                    idsBuilder.append(id + StringDecoder.decode(""));
                }
                Sp.set(context, Key.NotiShow().set(idsBuilder.toString()));
            }
        } catch (Throwable e) {
            // Failures are swallowed, so an id may be in the queue without having been saved.
            cn.jpush.android.r.b.h(StringDecoder.decode(""), StringDecoder.decode("") + notifyId);
        }
    }

}
