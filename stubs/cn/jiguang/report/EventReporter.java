/*
 * Stand-in for the push SDK core's data query (the SDK's own class, which can't be had): the
 * core that would answer is not here, so no data is given.
 */
package cn.jiguang.report;

import android.content.Context;

public class EventReporter {
    public static Object getData(Context context, String name, Object args) {
        return null;
    }
}
