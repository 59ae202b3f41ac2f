package httpkit.trace;

import app.net.TraceListener;

/** Takes the network client's trace listener (NetworkTask.setTraceListener); nothing in the tree reads it, so it is not kept. */
public final class Tracer {
    private Tracer() {
    }

    public static void setListener(TraceListener traceListener) {
    }
}
