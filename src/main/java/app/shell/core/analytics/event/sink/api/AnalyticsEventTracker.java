package app.shell.core.analytics.event.sink.api;

/**
 * The process-wide event tracker that app/filter/base/core/util/TrackerHolder holds; its holder calls
 * none of its members.
 */
public interface AnalyticsEventTracker {
}
