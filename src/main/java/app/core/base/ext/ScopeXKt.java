package app.core.base.ext;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View extensions: a click listener that lets through one click per interval (double taps are
 * dropped). onSingleClick(view, interval, action, mask, marker) is the form with defaults: bit 1 of
 * the mask takes the default interval.
 */
public final class ScopeXKt {
    public static final long DEFAULT_INTERVAL = 500L;

    private ScopeXKt() {
    }

    public static void onSingleClick(View view, long interval, Function1<? super View, Unit> action, int mask, Object marker) {
        onSingleClick(view, (mask & 1) != 0 ? DEFAULT_INTERVAL : interval, action);
    }

    public static void onSingleClick(View view, final long interval, final Function1<? super View, Unit> action) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = android.os.SystemClock.elapsedRealtime();
                if (lastClick != 0 && now - lastClick < interval) {
                    return;
                }
                lastClick = now;
                action.invoke(v);
            }
        });
    }
}
