package app.crash;

import android.content.Context;

import java.io.File;

/** Makes the report of a crash: a folder of its own in the crash folder, and the file it is packed to. */
public final class CrashReportFactory {

    private CrashReportFactory() {
    }

    public static CrashReportArchive create(Context context, Throwable exception) {
        File dir = new File(CacheDirs.getDir(context), String.valueOf(System.currentTimeMillis()));
        return new CrashReportArchive(dir, new File(dir.getParentFile(), dir.getName() + ".zip"), exception);
    }
}
