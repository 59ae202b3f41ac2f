package app.billing.core.data.credit;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.common.StringDecoder;
import app.cache.update.CloudStorage;
import app.device.CoreSdk;

/**
 * The credits a user who is not VIP spends on AI effects: whether credits are on (remote switch),
 * and how many the user holds (kept on the device; none until granted).
 */
public final class CreditManager {
    public static final CreditManager INSTANCE = new CreditManager();
    public static final String PREFS = "credits";

    public final boolean isEnabled() {
        return CloudStorage.getInt(StringDecoder.decode(""), 0) == 1;
    }

    public final boolean isAvailable() {
        return getCredits() > 0;
    }

    public final int getCredits() {
        SharedPreferences prefs = CoreSdk.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return prefs.getInt(StringDecoder.decode(""), 0);
    }
}
