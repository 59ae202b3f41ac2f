package app.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.feature.core.ui.widget.indicator.base.options.IndicatorOptions;

/**
 * Dots under a pager, one a page as its options say; the dot of the selected page is drawn in the
 * accent colour.
 */
public class PageIndicator extends View {

    public IndicatorOptions indicatorOptions;
    public int selected;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PageIndicator(Context context) {
        this(context, null);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorOptions = IndicatorOptions.create(context, true);
    }

    public IndicatorOptions getIndicatorOptions() {
        return indicatorOptions;
    }

    public void setIndicatorOptions(IndicatorOptions options) {
        this.indicatorOptions = options;
        notifyChanged();
    }

    public void notifyChanged() {
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        selected = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        IndicatorOptions o = indicatorOptions;
        int width = o.count * o.dotSize + Math.max(0, o.count - 1) * o.gap + getPaddingLeft() + getPaddingRight();
        int height = o.dotSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        IndicatorOptions o = indicatorOptions;
        float total = o.count * o.dotSize + Math.max(0, o.count - 1) * o.gap;
        float x = (getWidth() - total) / 2f;
        float cy = getHeight() / 2f;
        float r = o.dotSize / 2f;
        for (int i = 0; i < o.count; i++) {
            paint.setColor(i == selected ? 0xFFFF7A45 : Color.LTGRAY);
            if (o.round) {
                canvas.drawCircle(x + r, cy, r, paint);
            } else {
                canvas.drawRect(x, cy - r, x + o.dotSize, cy + r, paint);
            }
            x += o.dotSize + o.gap;
        }
    }
}
