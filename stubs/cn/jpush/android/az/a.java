/*
 * Stand-in for the push SDK's short-named notification sound helper (the SDK's own class, which
 * can't be had): notifications are not held back; a message's sound is the app's raw resource
 * of that name (its android.resource:// uri), or none when the app has no such resource.
 */
package cn.jpush.android.az;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

public class a {
    public static boolean b(Context context) {
        return false;
    }

    public static Uri a(Context context, String sound) {
        if (context == null || TextUtils.isEmpty(sound)) {
            return null;
        }
        String pkg = context.getPackageName();
        int id = context.getResources().getIdentifier(sound, "raw", pkg);
        return id == 0 ? null : Uri.parse("android.resource://" + pkg + "/" + id);
    }
}
