package app.crash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.config.CrashReportConfig;

/** The crash handler's event tracker: its flush hands the events logged so far to the app's uploader. */
public final class CrashEventFlusher {
    public final Context context;
    public final CrashReportConfig config;

    public CrashEventFlusher(Context context, CrashReportConfig config) {
        this.context = context;
        this.config = config;
    }

    public void flush() {
        app.report3.ReportManager.getInstance().flush();
    }

    public void flushAfter(long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(this::flush, delayMillis);
    }
}
