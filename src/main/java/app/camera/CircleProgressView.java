/*
 * Draws a filled pie centred in the view that shrinks clockwise from twelve o'clock as progress
 * rises from 0 to 100. onMeasure sizes the square arc bounds. The setters change progress, color
 * and animation state, then request a redraw. While an animation is pending, onDraw both paints
 * and steps progress by 5, then schedules the next frame. Setting mode to 1001 before measuring
 * enlarges the pie so it reaches the view's corners.
 */
package app.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanbezo.camerahorcts.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 圆形进度
 */
public final class CircleProgressView extends View {
    /*
       mode
          1001 半径放大到覆盖四角
     */
    public int mode = 1000;
    /**
     * Half of the larger measured side, or that times the square root of two in mode 1001; arcRect
     * spans plus and minus this around the origin.
     */
    public int radius;
    public final Paint fillPaint;
    public final RectF arcRect;
    /**
     * Percentage already drawn; above 100 nothing is painted and the animation stops.
     */
    public int progress;
    /**
     * Cap on remaining animation steps; setProgress sets it equal to the target, so at 5 per step
     * it never runs out before the target is reached.
     */
    public int frames;
    public int targetProgress;

    public CircleProgressView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        this.fillPaint = paint;
        this.arcRect = new RectF();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.FilterDownloadProgress);
        // Attribute index 0 defaults to 1, which selects color e4; 0 selects cd, and any other
        // value leaves the paint's default color.
        int i2 = obtainStyledAttributes.getInt(0, 1);
        obtainStyledAttributes.recycle();
        if(i2 != 0) {
            if(i2 == 1) {
                fillPaint.setColor(ContextCompat.getColor(context, R.color.e4));
            }
        } else {
            fillPaint.setColor(ContextCompat.getColor(context, R.color.cd));
        }
    }

    public CircleProgressView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker constructorMarker) {
        // Bit 2 of the mask swaps in a null attribute set and bit 4 a zero default style.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(this.progress > 100) {
            return;
        }
        Canvas canvas2 = canvas;
        if(canvas2 != null) {
            // Moves the origin to the centre so the origin-centred arcRect lands in the middle of
            // the view.
            canvas2.translate((float) (canvas2.getWidth() / 2), (float) (canvas.getHeight() / 2));
            // A start angle of -90 is twelve o'clock; at progress 25 the wedge starts at 0 degrees
            // and sweeps 270, leaving the finished quarter empty.
            canvas2.drawArc(this.arcRect, -90.0f + ((((float) this.progress) / 100.0f) * 360.0f), (1.0f - (((float) this.progress) / 100.0f)) * 360.0f, true, this.fillPaint);
        }
        // Only targets above 20 animate; smaller targets advance just the single step that
        // setProgress adds.
        if((this.frames <= 0 || this.targetProgress <= 20) || this.progress >= this.targetProgress) {
            return;
        }
        this.frames--;
        this.progress += 5;
        // Each frame redraws 5 ms later, so setProgress(60) walks 5, 10 ... 60 over eleven frames.
        postInvalidateDelayed(5);
    }

    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        this.radius = Math.max(getMeasuredWidth(), getMeasuredHeight()) / 2;
        if(mode == 1001) {
            double d = (double) this.radius;
            // A radius of 100 becomes 141, the half-diagonal, so the pie covers the corners of a
            // square view.
            this.radius = (int) Math.sqrt((d * d) + (d * d));
        }
        this.arcRect.set((float) (-this.radius), (float) (-this.radius), (float) this.radius, (float) this.radius);
    }

    public final void setMode(int i) {
        this.mode = i;
    }

    public final void setProgress(int i) {
        this.fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.cd));
        this.frames = i;
        this.targetProgress = i;
        // The first step of 5 happens here, so progress moves even when the target is 20 or less.
        this.progress += 5;
        invalidate();
    }

    public final void setRealProgress(int i) {
        this.fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.cd));
        // Jumps without animating; frames and target are untouched, so an unfinished animation can
        // resume from this value.
        this.progress = i;
        invalidate();
    }

    public final void reset() {
        this.fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.cd));
        this.progress = 0;
        this.targetProgress = 0;
        this.frames = 0;
        invalidate();
    }

    public final void highlight() {
        // Progress 0 draws a full circle, now in color e4; frames and target keep their values.
        this.progress = 0;
        this.fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.e4));
        invalidate();
    }

    public CircleProgressView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }
}
