/*
 * Stand-in for the push SDK's record of the pages an in-app message was shown on (which the tree
 * lacks): the last time per page, in memory.
 */
package cn.jpush.android.display;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DisplayRecorder {
    public static final Map<String, Long> shown = new ConcurrentHashMap<String, Long>();

    public static void record(Context context, String page, String rule, long time) {
        if (page != null) {
            shown.put(page, time > 0 ? time : System.currentTimeMillis());
        }
    }
}
