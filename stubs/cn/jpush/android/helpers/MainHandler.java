/*
 * Stand-in for the push SDK's main-thread handler holder.
 */
package cn.jpush.android.helpers;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {
    public static Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
