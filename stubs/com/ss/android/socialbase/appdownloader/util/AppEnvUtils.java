package com.ss.android.socialbase.appdownloader.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** Stand-in for the Pangle download library's environment check. */
public class AppEnvUtils {
    public static boolean isDebuggable(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
