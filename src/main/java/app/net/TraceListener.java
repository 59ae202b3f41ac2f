package app.net;

/** Hears the calls of the network client (see httpkit.trace.Tracer). */
public interface TraceListener {
    void onTrace(String event, String url);
}
