package app.base.common.feature.widget.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.base.common.feature.widget.indicator.option.IndicatorOptions;

/**
 * The base of a pager's page indicator: it holds the options and follows the selected page.
 */
public class BaseIndicatorView extends View {
    public IndicatorOptions mIndicatorOptions = new IndicatorOptions();

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final IndicatorOptions getMIndicatorOptions() {
        return mIndicatorOptions;
    }

    public void setIndicatorOptions(IndicatorOptions options) {
        this.mIndicatorOptions = options;
    }

    public void onPageSelected(int position) {
        mIndicatorOptions.setCurrentPosition(position);
        invalidate();
    }

    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }
}
