package app.dialog;

import java.util.ArrayList;
import java.util.List;

import app.analytics.events3.LogUtil;
import app.platform.content.sink.AppEventLogger;

/**
 * The pay flow's log: log() keeps each line (and writes it to the log at once); send() and flush()
 * write the kept lines to the app's event log and start afresh.
 */
public final class PayFlowLogger {
    public static final PayFlowLogger INSTANCE = new PayFlowLogger();

    public final List<String> lines = new ArrayList<>();

    public static void log(String message, String tag) {
        LogUtil.d(message, tag);
        synchronized (INSTANCE.lines) {
            INSTANCE.lines.add(tag + ": " + message);
        }
    }

    public final void send() {
        flush();
    }

    public final void flush() {
        List<String> kept;
        synchronized (lines) {
            kept = new ArrayList<>(lines);
            lines.clear();
        }
        for (String line : kept) {
            AppEventLogger.logEvent("pay_log", line, null);
        }
    }
}
