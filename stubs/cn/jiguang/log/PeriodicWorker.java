/*
 * Stand-in for the push SDK core's periodic worker: started once for the app's context.
 */
package cn.jiguang.log;

import android.content.Context;

public class PeriodicWorker {
    public static volatile Context context;

    public static void start(Context c) {
        context = c.getApplicationContext();
    }
}
