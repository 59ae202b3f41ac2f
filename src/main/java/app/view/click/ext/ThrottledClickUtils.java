package app.view.click.ext;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.camera.util.ClickThrottle;

/** Click listeners that drop a tap coming too soon after the last one. */
public final class ThrottledClickUtils {

    /** The defaults form: bit 0 of mask leaves the interval to ClickThrottle's short one. */
    public static void setThrottledClick(View view, long interval, Function1<View, Unit> action, int mask, Object marker) {
        final long gap = (mask & 1) != 0 ? ClickThrottle.SHORT_INTERVAL : interval;
        view.setOnClickListener(v -> {
            if (ClickThrottle.allowShortClick(gap)) {
                action.invoke(v);
            }
        });
    }
}
