package app.filter.base.core.util;

/**
 * Callback queried to decide whether tracking is active.
 */
public interface TrackingStateCallback {
    boolean isTracking();
}
