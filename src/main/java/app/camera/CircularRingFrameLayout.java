/*
 * Draws a ring around the framed content, split into equal arcs with fixed gaps, where the first
 * selectedCount arcs use the selected color and the rest use the normal color. Colors and stroke
 * width are read from XML attributes when the view is inflated, then copied into the two stroke
 * paints. onMeasure works out the center, the radius and the arc bounds, and onDraw reads them.
 * The setters clamp the selected count and ask for a redraw.
 */
package app.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.filter.camera.widget.R;

public final class CircularRingFrameLayout extends FrameLayout {
    public float radius;
    public float centerX;
    public float centerY;
    /**
     * Angle in degrees as Canvas arcs use it, growing clockwise; -90 places the first arc at the
     * top.
     */
    public final int startAngle;
    /**
     * Gap between neighboring arcs, in degrees; half of it comes before the first arc.
     */
    public final int gap;
    public int ringCount;
    public int selectedCount;
    public int normalColor;
    public int selectedColor;
    public float ringWidth;
    public final Paint normalPaint;
    public final Paint selectedPaint;
    public final RectF rectF;
    
    public CircularRingFrameLayout(final Context context, final AttributeSet attr) {
        super(context, attr);
        normalPaint = new Paint();
        selectedPaint = new Paint();
        rectF = new RectF();
        startAngle = -90;
        gap = 6;
        ringCount = 1;
        readAttributes(attr, 0);
    }
    
    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // A single ring is drawn as one full circle in the selected color, whatever selectedCount
        // holds.
        if (ringCount == 1) {
            canvas.drawCircle(centerX, centerY, radius, selectedPaint);
            return;
        }
        // Split the ring into equal arcs separated by the gap; selected arcs come first.
        final float f = 1.0f * (360 - gap * ringCount) / ringCount;
        for (int i = 0; i < selectedCount; ++i) {
            // Example with ringCount 4 and gap 6: each arc spans (360 - 24) / 4 = 84 degrees, and
            // arc i starts at -90 + 3 + i * 90, giving -87, 3, 93 and 183.
            final float start = startAngle + gap / 2.0f + i * (f + gap);
            canvas.drawArc(rectF, start, f, false, selectedPaint);
        }
        for (int i = 0;i < ringCount - selectedCount; ++i) {
            // Normal arcs carry on the same sequence after the selected ones, because the index is
            // offset by selectedCount.
            final float sta = startAngle + gap / 2.0f + (i + selectedCount) * (f + gap);
            canvas.drawArc(rectF, sta, f, false, normalPaint);
        }
    }
    
    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final float n = ringWidth / 2;
        // Only the measured width is used, and the circle is inset by half the stroke so the
        // stroke stays inside. For example, width 100 and ringWidth 4 give radius 48, center 50
        // and arc bounds 2..98.
        radius = getMeasuredWidth() / 2 - n;
        centerX = getMeasuredWidth() / 2.0f;
        centerY = getMeasuredWidth() / 2.0f;
        rectF.setEmpty();
        rectF.set(n, n, getMeasuredWidth() - n, getMeasuredWidth() - n);
    }

    public final void setRingCount(final int count) {
        // With one ring or fewer nothing can be selected; otherwise the selected count is lowered
        // to fit the new count.
        if (count <= 1) {
            selectedCount = 0;
        } else if (selectedCount > count) {
            selectedCount = count;
        }
        ringCount = count;
        postInvalidate();
    }
    
    public final void setRingSelectedCount(final int count) {
        selectedCount = (count > ringCount) ? ringCount : count;
        postInvalidate();
    }
    
    public final void readAttributes(final AttributeSet attr, final int defStyle) {
        // With no attributes the method returns before initPaint, so colors, width and paints keep
        // their initial values.
        if (attr == null) {
            return;
        }
        final TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attr, R.styleable.CircularRingFrameLayout, defStyle, 0);
        normalColor = obtainStyledAttributes.getColor(R.styleable.CircularRingFrameLayout_normal_color, 1308622847);
        selectedColor = obtainStyledAttributes.getColor(R.styleable.CircularRingFrameLayout_selected_color, -1);
        ringWidth = obtainStyledAttributes.getDimension(R.styleable.CircularRingFrameLayout_ring_width, 4.0f);
        obtainStyledAttributes.recycle();
        initPaint();
    }
    
    public final void initPaint() {
        normalPaint.setAntiAlias(true);
        normalPaint.setColor(normalColor);
        normalPaint.setStyle(Paint.Style.STROKE);
        normalPaint.setStrokeWidth(ringWidth);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(selectedColor);
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setStrokeWidth(ringWidth);
    }
}
