/*
 * Stand-in for the QQ open SDK's process info (the process name and the SDK's log folder), which can't be had here:
 * the process name is the system's (Android 9 and later; null before); the SDK's log folder is not known (null).
 */
package sdk.app;

import android.app.Application;
import android.os.Build;

import java.io.File;

public final class AppContext {
    public static String getProcessName() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : null;
    }

    public static File getLogDir() {
        return null;
    }
}
