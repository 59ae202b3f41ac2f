package httpkit.trace;

import app.net.TraceListener;

/** Hands the network client's call events to the listener set, if any. */
public final class Tracer {
    public static volatile TraceListener listener;

    private Tracer() {
    }

    public static void setListener(TraceListener traceListener) {
        listener = traceListener;
    }

    public static void trace(String event, String url) {
        TraceListener l = listener;
        if (l != null) {
            l.onTrace(event, url);
        }
    }
}
