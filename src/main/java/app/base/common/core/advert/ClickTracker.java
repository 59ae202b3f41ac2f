package app.base.common.core.advert;

import android.util.Log;

/**
 * Counts the clicks on the app's own ad slots.
 */
public final class ClickTracker {
    public static final String TAG = "ClickTracker";
    public static int clicks;

    public static final void track(Object source) {
        clicks++;
        Log.d(TAG, "click " + clicks + " from " + (source == null ? "-" : source.getClass().getName()));
    }
}
