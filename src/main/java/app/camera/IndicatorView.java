package app.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import app.base.common.feature.widget.indicator.base.BaseIndicatorView;
import app.base.common.feature.widget.indicator.option.IndicatorOptions;

/**
 * A row of rounded sliders, one a page, centred in the view (a wrap_content width takes the
 * parent's); the current page's slider is wider and of the checked colour.
 */
public class IndicatorView extends BaseIndicatorView {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        IndicatorOptions options = getMIndicatorOptions();
        float height = getHeight();
        float left = (getWidth() - options.checkedSliderWidth - (options.pageSize - 1) * (options.normalSliderWidth + options.sliderGap)) / 2f;
        for (int i = 0; i < options.pageSize; i++) {
            boolean checked = i == options.currentPosition;
            float width = checked ? options.checkedSliderWidth : options.normalSliderWidth;
            paint.setColor(checked ? options.checkedSliderColor : options.normalSliderColor);
            rect.set(left, 0f, left + width, height);
            canvas.drawRoundRect(rect, height / 2f, height / 2f, paint);
            left += width + options.sliderGap;
        }
    }
}
