package app.ads.core.extras;

import android.os.SystemClock;
import android.util.Log;

/**
 * Logs how a network SDK's start-up ended and how long it took.
 */
public final class SdkInitLogger {
    public static final String TAG = "SdkInit";

    private SdkInitLogger() {
    }

    public static void trackSuccess(String unitId, String placement, long startTime, String sdk,
                                    String result) {
        Log.d(TAG, sdk + " " + result + " " + (SystemClock.elapsedRealtime() - startTime) + "ms");
    }

    public static void trackFailure(String unitId, String placement, long startTime, String sdk,
                                    String result, String reason) {
        Log.d(TAG, sdk + " " + result + " " + (SystemClock.elapsedRealtime() - startTime) + "ms " + reason);
    }
}
