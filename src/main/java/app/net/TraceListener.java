package app.net;

/** A listener of the network client's calls (NetworkTask.setTraceListener); the tree calls none of its members. */
public interface TraceListener {
}
