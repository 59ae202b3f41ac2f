package httpkit.trace;

import app.net.TraceListener;

/** Keeps the network client's trace listener (NetworkTask.setTraceListener); nothing in the tree reads it. */
public final class Tracer {
    public static volatile TraceListener listener;

    private Tracer() {
    }

    public static void setListener(TraceListener traceListener) {
        listener = traceListener;
    }
}
