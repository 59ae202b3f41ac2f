package app.page.lifecycle;

import app.analytics.events2.EquityStatus;

/**
 * Receives equity status changes.
 */
public interface EquityStatusListener {
    void onStatusChanged(EquityStatus equityStatus);
}
