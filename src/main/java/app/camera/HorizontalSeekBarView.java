/*
 * Draws a ruler-style slider whose 51 ticks scroll sideways under a fixed centre indicator; the
 * tick under the indicator gives a value between minProgress and maxProgress. onMeasure sets the
 * tick spacing so the whole ruler spans exactly one view width. onTouchEvent turns drags into
 * scrollOffset, then on release either clamps it to [-viewWidth, 0] or snaps it. offsetToProgress
 * and scrollToProgress convert between pixel offset and value. A setProgress call made before the
 * first measure waits in pendingProgress until the width is known.
 */
package app.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.filter.camera.widget.R;

import app.graphics.bitmap.ScreenUtils;

/**
 * 滑动到哪里,哪里居中 到头时,停在最大值或最小值
 */
public final class HorizontalSeekBarView extends View {
    public Paint linePaint;
    public Paint selectedLinePaint;
    public Paint pointPaint;

    /**
     * Hears changed values during a drag and one stop call per release.
     */
    public OnSeekBarListener onSeekBarListener;
    public int selectedLineColor;
    public int centerPointRadius;
    public boolean centerPointSelected;
    /**
     * Counts spacings, not ticks: onDraw draws indices 0 through 50.
     */
    public final int lineCount;
    public int lineColor;
    public int lowLineHeight;
    public int middleLineHeight;
    public int highLineHeight;
    public int lineWidth;
    public int pointMarginTop;
    public int viewWidth;
    public float lineGap;
    public float maxProgress;
    public float minProgress;
    /**
     * Value to apply once measured; 2.1474836E9f marks that none is waiting.
     */
    public float pendingProgress;

    /**
     * Value covered by one tick spacing; a 0 to 100 range over 50 spacings gives 2.
     */
    public float progressPerStep;
    /**
     * Offset committed at the last release or programmatic set; drags are measured relative to it.
     */
    public float progressOffset;
    /**
     * Last value sent to onProgressChanged, kept so repeats are not re-sent.
     */
    public float lastProgress;
    /**
     * Current pixel shift of the ruler; 0 puts tick 0 under the centre and -viewWidth puts tick 50
     * there.
     */
    public float scrollOffset;
    public float touchDownX;

    public HorizontalSeekBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        lineCount = 50;
        maxProgress = 100.0f;
        pendingProgress = 2.1474836E9f;

        TypedArray typedArray = context != null ? context.obtainStyledAttributes(attributeSet, R.styleable.HorizontalSeekBarView) : null;
        selectedLineColor = typedArray != null ? typedArray.getColor(R.styleable.HorizontalSeekBarView_selectedLineColor, ContextCompat.getColor(getContext(), R.color.horizontal_progress_high_line_color)) : ContextCompat.getColor(getContext(), R.color.horizontal_progress_high_line_color);
        centerPointRadius = typedArray != null ? (int) typedArray.getDimension(R.styleable.HorizontalSeekBarView_centerPointRadius, (float) getContext().getResources().getDimensionPixelSize(R.dimen.horizontal_progress_point_radius)) : getContext().getResources().getDimensionPixelSize(R.dimen.horizontal_progress_point_radius);
        centerPointSelected = typedArray != null ? typedArray.getBoolean(R.styleable.HorizontalSeekBarView_centerPointSelect, false) : false;
        if(typedArray != null) {
            typedArray.recycle();
        }
        lineColor = ContextCompat.getColor(getContext(), R.color.horizontal_progress_color);
        ScreenUtils.dp2px(getContext(), 6.0f);
        lowLineHeight = getContext().getResources().getDimensionPixelSize(R.dimen.horizontal_progress_low_line_height);
        middleLineHeight = getContext().getResources().getDimensionPixelSize(R.dimen.horizontal_progress_middle_line_height);
        highLineHeight = getContext().getResources().getDimensionPixelSize(R.dimen.horizontal_progress_high_line_height);
        lineWidth = getContext().getResources().getDimensionPixelSize(R.dimen.horizontal_progress_line_width);
        pointMarginTop = getContext().getResources().getDimensionPixelSize(R.dimen.horizontal_progress_point_margin_top);
        Paint paint = new Paint(1);
        this.linePaint = paint;
        paint.setStyle(Paint.Style.STROKE);
        this.linePaint.setStrokeWidth(lineWidth);
        this.linePaint.setColor(lineColor);
        this.selectedLinePaint = new Paint(1);
        this.selectedLinePaint.setStyle(Paint.Style.STROKE);
        this.selectedLinePaint.setStrokeWidth(lineWidth);
        this.selectedLinePaint.setColor(selectedLineColor);
        this.pointPaint = new Paint(1);
        this.pointPaint.setStyle(Paint.Style.FILL);
        this.pointPaint.setStrokeWidth(centerPointRadius);
        this.pointPaint.setColor(lineColor);
    }

    public final OnSeekBarListener getOnSeekBarListener() {
        return onSeekBarListener;
    }

    public final float getProgress() {
        return offsetToProgress(progressOffset);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int i = 0;
        int i2 = lineCount;
        if(i2 >= 0) {
            while(true) {
                int i3 = i + 1;
                // With scrollOffset 0, lineWidth 2 and lineGap 8, tick 3 sits 30 px right of the
                // centre.
                float f = scrollOffset + ((float) (i * lineWidth)) + (((float) i) * lineGap) + (((float) viewWidth) / 2.0f);
                // Every tenth tick starts higher and so is longer; all ticks end at
                // highLineHeight.
                int i4 = i % 10 == 0 ? highLineHeight - middleLineHeight : highLineHeight - lowLineHeight;
                int i5 = highLineHeight;
                int width = getWidth() / 2;
                if(isEnabled()) {
                    // setColor also restores full alpha, undoing the 76 a disabled pass leaves
                    // behind.
                    selectedLinePaint.setColor(selectedLineColor);
                    pointPaint.setColor(lineColor);
                    float f2 = (float) width;
                    if(f > f2) {
                        // Fades toward the edges: full at the centre and 0 one half-width away; on
                        // a 500 px view a tick at x 375 gets 255 - 125 * 255 / 250 = 127.
                        linePaint.setAlpha((int) (255 - ((f - f2) * 255.0f / f2)));
                    } else if(f < f2) {
                        linePaint.setAlpha((int) ((255.0f * f) / f2));
                    } else {
                        linePaint.setAlpha(255);
                    }
                } else {
                    linePaint.setAlpha(76);
                    selectedLinePaint.setAlpha(76);
                    pointPaint.setAlpha(76);
                }
                canvas.drawLine(f, (float) i4, f, (float) i5, linePaint);
                // Without centerPointSelected the dot hangs under the middle tick, index 25, and
                // scrolls with the ruler.
                if(i == lineCount / 2 && !centerPointSelected) {
                    canvas.drawCircle(f, (float) (highLineHeight + pointMarginTop + centerPointRadius), (float) centerPointRadius, pointPaint);
                }
                if(i == i2) {
                    break;
                }
                i = i3;
            }
        }
        //画中间指示器
        canvas.drawLine(getWidth() / 2.0f, 0.0f, getWidth() / 2.0f, (float) highLineHeight, selectedLinePaint);
        if(centerPointSelected) {
            canvas.drawCircle(getWidth() / 2.0f, (float) highLineHeight + ((float) pointMarginTop), (float) centerPointRadius, pointPaint);
        }
    }

    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Spacing and progressPerStep are recomputed only when the width changes, so min and max
        // need to be set before that to take effect.
        if(getMeasuredWidth() != viewWidth) {
            viewWidth = getMeasuredWidth();
            // Makes 50 spacings of lineWidth plus lineGap equal viewWidth: 500 px with 2 px lines
            // gives a gap of 8 and a spacing of 10.
            this.lineGap = ((float) (viewWidth - (lineWidth * lineCount))) / ((float) lineCount);
            this.progressPerStep = (maxProgress - minProgress) / ((float) lineCount);
            if(this.pendingProgress != 2.1474836E9f) {
                scrollToProgress(pendingProgress);
                this.pendingProgress = 2.1474836E9f;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if(!isEnabled()) {
            return super.onTouchEvent(motionEvent);
        }
        int action = motionEvent.getAction();
        // 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE.
        if(action == 0) {
            touchDownX = motionEvent.getX();
        } else if(action == 1) {
            // An offset past either end is pulled back and reported; otherwise snapToStep moves it
            // without calling onProgressChanged.
            if(scrollOffset > 0.0f) {
                this.scrollOffset = 0.0f;
                updateProgress(scrollOffset);
                invalidate();
            } else if(this.scrollOffset < ((float) (-this.viewWidth))) {
                scrollOffset = (float) (-this.viewWidth);
                updateProgress(scrollOffset);
                invalidate();
            } else {
                snapToStep();
            }
            // Commits the final position so the next drag and setProgress-free reads start from
            // it.
            this.progressOffset = this.scrollOffset;
            OnSeekBarListener onSeekBarListener = this.onSeekBarListener;
            if(onSeekBarListener != null) {
                onSeekBarListener.onStopTracking();
            }
        } else if(action == 2) {
            // Drag distance since the press is added to the committed offset, with no clamping
            // until release.
            scrollOffset = (motionEvent.getX() - touchDownX) + this.progressOffset;
            updateProgress(scrollOffset);
            invalidate();
        }
        return true;
    }

    public final void setMaxProgress(float f) {
        this.maxProgress = f;
    }

    public final void setMinProgress(float f) {
        this.minProgress = f;
    }

    public final void setOnSeekBarListener(OnSeekBarListener onSeekBarListener2) {
        this.onSeekBarListener = onSeekBarListener2;
    }

    public final void setProgress(float f) {
        // Without a width, spacing and progressPerStep are unknown, so the value waits for
        // onMeasure.
        if(viewWidth <= 0) {
            this.pendingProgress = f;
            requestLayout();
            return;
        }
        scrollToProgress(f);
        invalidate();
    }

    public final float offsetToProgress(float f) {
        float abs = Math.abs(f);
        // Clamping tests the current scrollOffset rather than the argument, pinning the result to
        // minProgress or maxProgress past either end.
        if(scrollOffset >= 0.0f) {
            abs = 0.0f;
        } else if(scrollOffset <= ((float) (-viewWidth))) {
            abs = (float) viewWidth;
        }
        // Offset -120 with spacing 10 and 2 per step gives 12 steps, so 24 above the minimum.
        return (((abs / (((float) lineWidth) + lineGap)) * progressPerStep) + minProgress);
    }

    public final void scrollToProgress(float f) {
        // Inverse of offsetToProgress: 24 with minimum 0, 2 per step and spacing 10 gives -120.
        this.scrollOffset = -(((f - minProgress) / progressPerStep) * (((float) lineWidth) + this.lineGap));
        this.progressOffset = this.scrollOffset;
    }

    public final void snapToStep() {
        if(scrollOffset > 0.0f || scrollOffset < ((float) (-viewWidth))) {
            return;
        }
        // Position, in spacings, of the tick under the centre; when getWidth equals viewWidth it
        // is just -scrollOffset over the spacing.
        double width = (getWidth() / 2.0f - ((float) viewWidth) / 2.0f - scrollOffset) / (((float) lineWidth) + lineGap);
        if(width < 0.0d - 0.2d && width > ((double) lineCount) + 0.2d) {
            return;
        }
        double floor = Math.floor(width);
        double d = width - floor;
        // A fraction under 0.2 snaps back, over 0.8 snaps forward, and anything between lands on
        // the midpoint: with spacing 10, 12.1 gives -120, 12.9 gives -130 and 12.3 gives -125.
        if(d < 0.2d) {
            this.scrollOffset = -((float) floor) * (((float) lineWidth) + this.lineGap);
            invalidate();
        } else if(d > 1.0d - 0.2d) {
            this.scrollOffset = -(((float) (floor + 1.0d)) * (((float) lineWidth) + this.lineGap));
            invalidate();
        } else {
            this.scrollOffset = -(((float) (floor + 0.5d)) * (((float) lineWidth) + this.lineGap));
            invalidate();
        }
    }

    public final void updateProgress(float f) {
        // Skips repeats, such as continued dragging past an end where the value stays pinned.
        if(this.lastProgress == offsetToProgress(f)) {
            return;
        }
        this.lastProgress = offsetToProgress(f);
        OnSeekBarListener onSeekBarListener = this.onSeekBarListener;
        if(onSeekBarListener != null) {
            onSeekBarListener.onProgressChanged(this.lastProgress);
        }
    }

    public interface OnSeekBarListener {
        void onProgressChanged(float f);

        void onStopTracking();
    }
}
