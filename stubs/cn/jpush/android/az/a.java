/*
 * Stand-in for the push SDK's short-named notification sound helper (the SDK's own class, which
 * can't be had): notifications are not held back, and no custom sound of the app is found.
 */
package cn.jpush.android.az;

import android.content.Context;
import android.net.Uri;

public class a {
    public static boolean b(Context context) {
        return false;
    }

    public static Uri a(Context context, String sound) {
        return null;
    }
}
