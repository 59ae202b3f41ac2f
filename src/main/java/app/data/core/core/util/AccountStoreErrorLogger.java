package app.data.core.core.util;

import android.content.Context;
import android.util.Log;

/** Logs the account store's errors. */
public final class AccountStoreErrorLogger {
    static final String TAG = "AccountStore";

    public static void logError(Context context, String message) {
        Log.w(TAG, message);
    }
}
