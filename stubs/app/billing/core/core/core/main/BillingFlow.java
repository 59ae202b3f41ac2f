/*
 * Stand-in for the app's billing flow over the store's billing service (Google Play Billing), which can't be had here:
 * the billing service is never available, so a purchase answers "unavailable" and then finishes unpaid, unless a test's
 * own call has set paid (then it answers purchased and finishes).
 */
package app.billing.core.core.core.main;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class BillingFlow {
    public static final BillingFlow INSTANCE = new BillingFlow();
    /** Whether a purchase goes through; false (always, outside a test) leaves it unpaid. */
    public static boolean paid;

    public void launch(Activity activity, Function0<?> onUnavailable, Function0<?> onClosed, Function0<?> onFailed,
                       Function0<?> onFinished, Function0<?> onPurchased) {
        if (paid) {
            onPurchased.invoke();
            onClosed.invoke();
        } else {
            onUnavailable.invoke();
        }
        onFinished.invoke();
    }

    public void release() {
    }
}
