/*
 * Stand-in for the push SDK's keeper of in-app state (which the tree lacks): the page states,
 * the messages last shown and the failed message ids, in memory.
 */
package cn.jpush.android.inapp;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cn.jpush.android.cache4.PushMessage;
import cn.jpush.android.config.PopupConfig;

public class InAppHelper {
    public static final Map<String, Integer> pageStates = new ConcurrentHashMap<String, Integer>();
    public static final Map<String, String> failed = new ConcurrentHashMap<String, String>();
    public static volatile PushMessage lastMessage;

    public static void save(Context context, String key, String appId) {
        if (key != null && appId != null) {
            failed.put(key, appId);
        }
    }

    public static void save(Context context, String page, int state, boolean resumed) {
        if (page != null) {
            pageStates.put(page, state);
        }
    }

    public static void save(Context context, String page) {
    }

    public static void save(Context context, PushMessage message) {
        lastMessage = message;
    }

    public static void save(Context context, PopupConfig message) {
        lastMessage = message == null ? null : message.getMessageConfig();
    }

    public static String getChannelInfo() {
        return "";
    }
}
