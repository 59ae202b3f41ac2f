package app.analytics.events3;

/** An event made ready to report (BundleEventBuilder.toEvent, BundleReportEvent). */
public interface ReportableEvent {
    void report();
}
