package app.ui.widget.pay.order.listener;

import android.content.Context;

/**
 * Told how a sync of the user's pay orders goes (the home page listens while it is shown).
 */
public interface OrderSyncListener {

    Context getHostContext();

    void onSyncStarted();

    void onSyncFailed(String message);

    void onSyncFinished();

    void onSyncCanceled();

    void onOrderRestored();

    void onOrderPending();

    /** The time of the next free-period end the sync found. */
    void onCountdown(long timeMillis);
}
