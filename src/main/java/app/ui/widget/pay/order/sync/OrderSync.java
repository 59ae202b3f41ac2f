package app.ui.widget.pay.order.sync;

import app.ui.widget.pay.order.listener.OrderSyncListener;

/**
 * Syncs the user's pay orders for the page that listens. No billing service is reachable here: a
 * sync finds no paid, pending or restorable order, so it starts and finishes with nothing to report.
 */
public final class OrderSync {

    public OrderSyncListener listener;

    public final void setListener(OrderSyncListener listener) {
        this.listener = listener;
    }

    public final void refresh() {
        OrderSyncListener l = this.listener;
        if (l == null || l.getHostContext() == null) {
            return;
        }
        l.onSyncStarted();
        l.onSyncFinished();
    }
}
