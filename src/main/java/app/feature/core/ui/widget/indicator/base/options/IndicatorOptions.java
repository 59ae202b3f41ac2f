package app.feature.core.ui.widget.indicator.base.options;

import android.content.Context;

/**
 * The look of a page indicator: dot size and gap (px), whether it is round, and the page count.
 */
public final class IndicatorOptions {
    public int count;
    public int dotSize;
    public int gap;
    public boolean round;

    public static IndicatorOptions create(Context context, boolean round) {
        float density = context.getResources().getDisplayMetrics().density;
        IndicatorOptions options = new IndicatorOptions();
        options.dotSize = (int) (6 * density + 0.5f);
        options.gap = (int) (4 * density + 0.5f);
        options.round = round;
        return options;
    }

    public static IndicatorOptions create$default(Context context, boolean round, int mask, Object marker) {
        return create(context, (mask & 2) != 0 ? true : round);
    }

    public void setCount(int count) {
        this.count = count;
    }
}
