/*
 * Stand-in for the push SDK core's event sender: hands the named event to the core (recorded in
 * JCoreManager.events).
 */
package cn.jiguang.report2;

import android.content.Context;
import android.os.Bundle;

import cn.jiguang.api.JCoreManager;

public class EventSender {
    public static void send(Context context, String name, Bundle extras) {
        JCoreManager.onEvent(context, "", 0, name, extras);
    }
}
