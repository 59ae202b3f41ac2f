package core.ui.common.click;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener with a debounce: a click that comes within the interval of the last accepted one
 * on the same view is dropped.
 */
public final class DebounceClickUtils {

    /** The interval used when the caller leaves it out (bit 1 of the defaults mask). */
    public static final long DEFAULT_INTERVAL = 500L;

    public DebounceClickUtils() {
    }

    public static void debounceClick(View view, long interval, View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            public long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (lastClick != 0L && now - lastClick < interval) {
                    return;
                }
                lastClick = now;
                listener.onClick(v);
            }
        });
    }

    /**
     * Kotlin-style call with defaults: bit 1 of mask means the interval is left out.
     */
    public static void debounceClick(View view, long interval, View.OnClickListener listener, int mask, Object marker) {
        debounceClick(view, (mask & 1) != 0 ? DEFAULT_INTERVAL : interval, listener);
    }
}
