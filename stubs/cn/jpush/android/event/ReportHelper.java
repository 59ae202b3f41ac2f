/*
 * Stand-in for the push SDK's message-state reporter: builds the report records (message id,
 * state code, channel, extras) that the SDK sends to its server. There is no server here: the
 * records are kept in {@link #sent}, newest last.
 */
package cn.jpush.android.event;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ReportHelper {
    public static final String TAG = "PushReport";
    public static final List<JSONObject> sent = new ArrayList<JSONObject>();

    public static JSONObject buildEventRecord(String msgId, int code, String appId, JSONObject extra) {
        try {
            JSONObject o = new JSONObject();
            o.put("msg_id", msgId);
            o.put("code", code);
            o.put("app_id", appId);
            o.put("extra", extra);
            o.put("time", System.currentTimeMillis());
            return o;
        } catch (Throwable e) {
            return null;
        }
    }

    public static JSONObject buildReportJson(Context context, String msgId, int code, String extra, String appId) {
        try {
            JSONObject o = buildEventRecord(msgId, code, appId, null);
            if (o != null) {
                o.put("extra", extra);
                if (context != null) {
                    o.put("pkg", context.getPackageName());
                }
            }
            return o;
        } catch (Throwable e) {
            return null;
        }
    }

    /** The report record of a union-ad message's state (its source and platform). */
    public static JSONObject buildReportJson(Context context, String msgId, int code, String adSource, int adPlatform) {
        return reportMessage(context, msgId, code, adSource, adPlatform, null);
    }

    public static JSONObject reportMessage(Context context, String msgId, int code, String adSource, int adPlatform, String label) {
        JSONObject o = buildEventRecord(msgId, code, "", null);
        if (o == null) {
            return null;
        }
        try {
            o.put("message", adSource);
            o.put("channel", adPlatform);
            o.put("label", label);
        } catch (Throwable ignored) {
        }
        send(o);
        return o;
    }

    public static void logAndSend(Context context, JSONArray records) {
        Log.d(TAG, "events " + records);
        sendReportObject(context, records);
    }

    public static void sendReportObject(Context context, JSONArray records) {
        for (int i = 0; records != null && i < records.length(); i++) {
            JSONObject o = records.optJSONObject(i);
            if (o != null) {
                send(o);
            }
        }
    }

    public static void reportCode(Context context, String msgId, int code, int channel) {
        reportFull(context, msgId, code, "", channel, "", null);
    }

    public static void reportCode(Context context, String msgId, Integer code, int channel) {
        reportCode(context, msgId, code == null ? 0 : code.intValue(), channel);
    }

    public static void reportWithMessage(Context context, String msgId, int code, String message, int channel) {
        reportFull(context, msgId, code, message, channel, "", null);
    }

    public static void reportFull(Context context, String msgId, int code, String message, int channel, String appId, JSONObject extras) {
        JSONObject o = buildEventRecord(msgId, code, appId, extras);
        if (o == null) {
            return;
        }
        try {
            o.put("message", message);
            o.put("channel", channel);
        } catch (Throwable ignored) {
        }
        send(o);
    }

    private static synchronized void send(JSONObject record) {
        Log.d(TAG, "report " + record);
        sent.add(record);
    }

    /** The codes reported for a message id, oldest first. */
    public static synchronized List<Integer> codesOf(String msgId) {
        List<Integer> codes = new ArrayList<Integer>();
        for (JSONObject o : sent) {
            if (msgId != null && msgId.equals(o.optString("msg_id"))) {
                codes.add(o.optInt("code"));
            }
        }
        return codes;
    }
}
