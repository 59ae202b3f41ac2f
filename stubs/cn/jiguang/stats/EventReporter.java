/*
 * Stand-in for the push SDK core's event report: hands the named event to the core (recorded in
 * JCoreManager.events).
 */
package cn.jiguang.stats;

import android.content.Context;
import android.os.Bundle;

import cn.jiguang.api.JCoreManager;

public class EventReporter {
    public static void report(Context context, String name, Bundle extras) {
        JCoreManager.onEvent(context, "", 0, name, extras);
    }
}
