/*
 * Stand-in for the push SDK core's encoding of a report for its servers (the SDK's own class,
 * which can't be had): the report's JSON text.
 */
package cn.jiguang.prefs;

import android.content.Context;

import org.json.JSONObject;

public class JsonEncoder {
    public static String encode(Context context, JSONObject json) {
        return json == null ? null : json.toString();
    }
}
