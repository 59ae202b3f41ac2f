/*
 * Stand-in for the push SDK's store of messages handed on for later: the latest message kept
 * as JSON in the SDK's preferences.
 */
package cn.jpush.android.message;

import android.content.Context;

public class MessageStore {
    public static final String PREFS = "cn.jpush.android.messages";
    public static final String LAST = "last";

    public static void save(Context context, PushMessage message) {
        if (context != null && message != null) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(LAST, message.toJson()).apply();
        }
    }
}
