package com.ss.android.downloadlib.jump;

import android.content.Context;
import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Pangle download library's helpers: strings, JSON merges and sizes. */
public class AppUtils {
    public static String firstNonEmpty(String... values) {
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }

    public static String join(String[] values) {
        return firstNonEmpty(values);
    }

    public static void putSafe(JSONObject json, String key, Object value) {
        putSafely(json, key, value);
    }

    public static void putSafely(JSONObject json, String key, Object value) {
        try {
            json.putOpt(key, value);
        } catch (JSONException ignored) {
        }
    }

    /** Copies from's entries into to, and gives to. */
    public static JSONObject mergeJson(JSONObject from, JSONObject to) {
        if (from != null) {
            Iterator<String> keys = from.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                putSafely(to, key, from.opt(key));
            }
        }
        return to;
    }

    public static JSONObject mergeAll(JSONObject first, JSONObject second) {
        return mergeJson(second, mergeJson(first, new JSONObject()));
    }

    public static int dipToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
