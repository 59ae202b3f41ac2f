package app.analytics.events2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.cache.model4.EquityBundle;
import app.page.lifecycle.EquityStatusListener;

/**
 * Holds the equity status and tells the registered listeners when it changes.
 */
public final class SyncManager {
    public static final SyncManager instance = new SyncManager();

    private final List<EquityStatusListener> listeners = new CopyOnWriteArrayList<>();
    private EquityStatus equityStatus = new EquityStatus(false);

    public final void addListener(EquityStatusListener listener) {
        listeners.add(listener);
    }

    public final void removeListener(EquityStatusListener listener) {
        listeners.remove(listener);
    }

    public final EquityStatus getEquityStatus() {
        return equityStatus;
    }

    // New equities from the server: VIP while any of them is held; the listeners are told.
    public final void update(EquityBundle bundle) {
        equityStatus = new EquityStatus(bundle.getTimeBasedEquity() != null || bundle.getFrequencyBasedEquity() != null
                || bundle.getWhiteBasedEquity() != null,
                bundle.getTimeBasedEquity() != null ? bundle.getTimeBasedEquity().getEndTime() : 0L);
        for (EquityStatusListener listener : listeners) {
            listener.onStatusChanged(equityStatus);
        }
    }

    public final void clearState() {
        equityStatus = new EquityStatus(false);
        for (EquityStatusListener listener : listeners) {
            listener.onStatusChanged(equityStatus);
        }
    }
}
