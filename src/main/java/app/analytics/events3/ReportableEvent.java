package app.analytics.events3;

/** An event made ready to report (BundleEventBuilder.toEvent, EventTracker). */
public interface ReportableEvent {
    void report();
}
