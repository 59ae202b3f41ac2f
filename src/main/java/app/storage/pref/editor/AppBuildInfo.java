package app.storage.pref.editor;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Build facts of the running app: whether it is a debuggable build, and the application id it was
 * built under (compared with the running package name to tell a repackaged copy).
 */
public final class AppBuildInfo {

    /** The application id the app is built under (the manifest package). */
    public static final String APPLICATION_ID = "com.lanbezo.camerahorcts";

    private AppBuildInfo() {
    }

    /**
     * True for a debuggable build; false while no application is running yet.
     */
    public static boolean isDebugMode() {
        Context context = ActivityThreadRef.getContext();
        if (context == null) {
            return false;
        }
        ApplicationInfo info = context.getApplicationInfo();
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The configured application id.
     */
    public static String showIndicatorView() {
        return APPLICATION_ID;
    }
}
