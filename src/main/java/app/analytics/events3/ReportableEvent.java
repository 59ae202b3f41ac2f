package app.analytics.events3;

/** An event made ready to report (ApiException.toEvent, EventTracker). */
public interface ReportableEvent {
    void report();
}
