/*
 * Stand-in for the push SDK core's app info (the SDK's own class, which can't be had): the app's
 * package name and version name, and the system's release.
 */
package cn.jiguang.prefs;

import android.content.Context;
import android.os.Build;

public class AppInfo {
    public static String getName(Context context) {
        return context.getPackageName();
    }

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
