/*
 * Stand-in for the push SDK's action checks: the record of the last message content shown
 * (kept by the notification rules through CacheChecker.setMessageRecord); the in-app pull's
 * checks (no block known, no page recorded) and its schedule (nothing to re-arm here); the runs of a
 * union-ad message's action and pop-up (no union-ad SDK here: neither runs); the check that a link
 * is a web link; the report of a window's action (no server here: nothing is sent).
 */
package cn.jpush.android.inapp;

import android.content.Context;
import android.webkit.URLUtil;

import cn.jpush.android.cache.CacheChecker;
import cn.jpush.android.cache4.PushMessage;
import cn.jpush.android.config.PopupConfig;

public class ActionChecker {
    public static String getLastContentRecord(Context context) {
        return CacheChecker.prefs(context).getString(CacheChecker.MESSAGE_RECORD, "");
    }

    private static final ActionChecker instance = new ActionChecker();

    public static ActionChecker getInstance() {
        return instance;
    }

    public static boolean isBlocked(Context context) {
        return false;
    }

    public static String getAction() {
        return "";
    }

    /** The action of the app run last (none recorded here). */
    public static String getRunAppAction() {
        return "";
    }

    /** The report of an ad's exposure to its monitors (no server here: nothing is sent). */
    public static void handleExposure(Context context, String exposeData) {
    }

    public void reschedule(Context context, Object trigger, boolean force) {
    }

    public static boolean checkAction(Context context, int level, String url, PushMessage message) {
        return false;
    }

    public static boolean checkPopup(Context context, PopupConfig config) {
        return false;
    }

    public static void reportAction(Context context, String action, PushMessage message, boolean clicked) {
    }

    /** The floating window's name of the report of its action. */
    public static void check(Context context, String action, PushMessage message, boolean clicked) {
        reportAction(context, action, message, clicked);
    }

    public static boolean isValidUrl(String url) {
        return URLUtil.isNetworkUrl(url);
    }
}
