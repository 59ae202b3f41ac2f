package ads.adapter;

import android.app.Activity;

import app.camera.ForegroundState;

import app.base.common.StringDecoder;

/**
 * Shows [ForegroundState] when the display policy and the stored timestamp allow it.
 */
public final class ForegroundRestartHelper {
    static {
        StringDecoder.decode("");
    }

    /** No-op. */
    public static void prepare(Activity activity) {
    }

    /** Shows [ForegroundState] if the display policy allows it and the event has expired. */
    public static void showForegroundIfNeeded(Activity activity) {
        if (activity instanceof ForegroundState) return;
        if (AdDisplayPolicy.instance.getState(activity) == AdDisplayPolicy.Event.MAIN
                && TimestampStore.instance.isExpired(activity)) {
            ForegroundState.INSTANCE.startRestart(activity);
        }
    }
}
