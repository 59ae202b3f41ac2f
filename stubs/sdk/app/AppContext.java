/*
 * Stand-in for the QQ open SDK's process info (the process name and the SDK's log folder), which can't be had here:
 * neither is known (null).
 */
package sdk.app;

import java.io.File;

public final class AppContext {
    public static String getProcessName() {
        return null;
    }

    public static File getLogDir() {
        return null;
    }
}
