package core.lib.common.util;

import app.base.common.StringDecoder;

/** The names of the crash files a report folder holds. */
public final class CrashFiles {

    private CrashFiles() {
    }

    public static boolean isCrashFile(String name) {
        String prefix = StringDecoder.decode("");
        return name != null && !prefix.isEmpty() && name.startsWith(prefix);
    }
}
