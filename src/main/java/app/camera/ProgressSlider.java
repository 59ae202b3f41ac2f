/*
 * Draws a horizontal slider as a rounded track with an inner filled bar and lets the user drag it.
 * With progressType 0 the bar grows from the left padding and progress runs from 0 to maxValue;
 * with any other type it grows from the center toward either side and progress runs from -maxValue
 * to maxValue. onMeasure sets the track rectangle and corner radius that onDraw relies on. Touches
 * go through handleTouch, which maps x to progress, reports it and invalidates, and onDraw then
 * rebuilds the bar from progress alone. The start callback fires on press, and the stop callback
 * fires on release with the final progress.
 */
package app.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.base.common.util.DensityUtils;

/**
 * <pre>
 *     desc   : 进度条
 * </pre>
 */
public final class ProgressSlider extends View {
    /**
     * 内边距
     */
    public final float padding = toPx(3.0F);
    /**
     * 背景色矩形
     */
    public final RectF trackRect;
    /**
     * 可移动部分矩形
     */
    public final RectF progressRect;
    /**
     * 当前值
     */
    public float progress;
    /**
     * 左指针位置
     */
    public float progressStart;
    /**
     * 右指针位置
     */
    public float progressEnd;

    /**
     * 开始触摸追踪
     */
    public Function0<Unit> startTrackingTouch;

    /**
     * 进度监听
     */
    public Function1<? super Float, Unit> progressChanged;

    /**
     * 停止滑动
     */
    public Function1<? super Float, Unit> stopTrackingTouch;

    /**
     * trackPaint fills the background track, thumbPaint fills the bar, and strokePaint draws the
     * center divider used only in centered mode.
     */
    public final Paint trackPaint;
    public final Paint thumbPaint;
    public final Paint strokePaint;
    /**
     * Set in onMeasure to 45% of the view height, which is also the track's height.
     */
    public float cornerRadius;
    /**
     * Eight values give x/y radii per corner in the order top-left, top-right, bottom-right,
     * bottom-left, so this rounds only the left end; it is used when the centered bar extends left
     * of center.
     */
    public final float[] leftRadii;
    /**
     * Mirror of leftRadii with only the right end rounded, for a bar extending right of center.
     */
    public final float[] rightRadii;
    public final Path path;
    public float maxValue;
    // 0 为从左端开始，其他值为从中间向两侧
    public int progressType;

    public ProgressSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackRect = new RectF();
        progressRect = new RectF();
        maxValue = 100.0F;
        new LinkedHashMap<>();
        Paint track = new Paint();
        track.setAntiAlias(true);
        track.setColor(ContextCompat.getColor(context, R.color.cd));
        track.setStyle(Paint.Style.FILL);
        trackPaint = track;
        Paint thumb = new Paint();
        thumb.setAntiAlias(true);
        thumb.setColor(ContextCompat.getColor(context, android.R.color.white));
        thumb.setStyle(Paint.Style.FILL);
        thumbPaint = thumb;
        Paint stroke = new Paint();
        stroke.setAntiAlias(true);
        stroke.setColor(ContextCompat.getColor(context, android.R.color.white));
        stroke.setStyle(Paint.Style.STROKE);
        // Stroke width is in raw pixels, not dp.
        stroke.setStrokeWidth(4.0F);
        strokePaint = stroke;
        this.leftRadii = new float[]{this.toPx(16.0F), this.toPx(16.0F), 0.0F, 0.0F, 0.0F, 0.0F, this.toPx(16.0F), this.toPx(16.0F)};
        this.rightRadii = new float[]{0.0F, 0.0F, this.toPx(16.0F), this.toPx(16.0F), this.toPx(16.0F), this.toPx(16.0F), 0.0F, 0.0F};
        this.path = new Path();
    }

    public final Function0<Unit> getStartTrackingTouch() {
        return this.startTrackingTouch;
    }

    public final void setStartTrackingTouch(Function0<Unit> callback) {
        this.startTrackingTouch = callback;
    }

    public final Function1<Float, Unit> getProgressChanged() {
        return (Function1<Float, Unit>) this.progressChanged;
    }

    public final void setProgressChanged(Function1<? super Float, Unit> callback) {
        this.progressChanged = callback;
    }

    public final Function1<Float, Unit> getStopTrackingTouch() {
        return (Function1<Float, Unit>) this.stopTrackingTouch;
    }

    public final void setStopTrackingTouch(Function1<? super Float, Unit> callback) {
        this.stopTrackingTouch = callback;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas != null) {
            canvas.drawRoundRect(this.trackRect, this.cornerRadius, this.cornerRadius, this.trackPaint);
        }
        float width = (float) this.getMeasuredWidth();
        if (this.progressType == 0) {
            if (this.progress <= 0.0F) {
                // Zero or negative progress in left mode gives a zero-width bar at the padding.
                this.progressEnd = this.padding + 0.0F;
            } else {
                // Example with width 300, padding 9 and maxValue 100: progress 50 gives 0.5 × 291
                // = 145.5.
                this.progressEnd = this.progress / this.maxValue * (width - this.padding);
            }

            this.progressStart = this.padding + 0.0F;
        } else if (this.progress >= 0.0F) {
            // Half the usable width is scaled by progress; with width 300, padding 9 and progress
            // 50, end = 141 × 0.5 + 150 = 220.5.
            this.progressEnd = (width / 2.0F - this.padding) * this.progress / this.maxValue + width / 2.0F;
            this.progressStart = width / 2.0F;
        } else {
            this.progressEnd = width / 2.0F;
            // For progress -50 with the same numbers, start = 150 − 141 × 0.5 = 79.5, and the bar
            // runs from there to the center.
            this.progressStart = width / 2.0F - (width / 2.0F - this.padding) * Math.abs(this.progress) / this.maxValue;
        }

        this.progressRect.left = this.progressStart;
        this.progressRect.right = this.progressEnd;
        // The bar is inset by the padding inside the track vertically.
        this.progressRect.top = this.trackRect.top + this.padding;
        this.progressRect.bottom = this.trackRect.bottom - this.padding;
        if (this.progressType == 0) {
            if (canvas != null) {
                // Shrinking the radius by the padding keeps the bar's rounded ends concentric with
                // the track's.
                canvas.drawRoundRect(this.progressRect, this.cornerRadius - this.padding, this.cornerRadius - this.padding, this.thumbPaint);
            }
        } else {
            this.path.reset();
            // An end exactly at the center means the bar lies left of center (including progress
            // 0), so its left corners get rounded.
            if (this.progressEnd == (float) this.getMeasuredWidth() / 2) {
                this.path.addRoundRect(this.progressRect, this.leftRadii, Path.Direction.CW);
            } else {
                this.path.addRoundRect(this.progressRect, this.rightRadii, Path.Direction.CW);
            }

            if (canvas != null) {
                // The center line marks zero and is drawn before the bar, so the bar paints over
                // it.
                canvas.drawLine(width / 2.0F, this.progressRect.top, width / 2.0F, this.progressRect.bottom, this.strokePaint);
            }

            if (canvas != null) {
                canvas.drawPath(this.path, this.thumbPaint);
            }
        }

        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float width = (float) this.getMeasuredWidth();
        float height = (float) this.getMeasuredHeight();
        // With height 40: radius 18, and the track spans 11 to 29, centered vertically.
        float radius = height * 0.45F;
        this.cornerRadius = radius;
        this.trackRect.left = 0.0F;
        this.trackRect.right = width;
        this.trackRect.top = (height - radius) / (float) 2;
        this.trackRect.bottom = height - (height - radius) / (float) 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return super.onTouchEvent(event);
        } else {
            // Action codes 0, 1 and 2 are press, release and move; any other action is consumed
            // without change.
            switch (event.getAction()) {
                case 0:
                    if (startTrackingTouch != null) {
                        Function0<Unit> startCallback = this.startTrackingTouch;
                        startCallback.invoke();
                    }
                    // Running handleTouch on press makes a tap jump the bar and report progress at
                    // once.
                    this.handleTouch(event);
                    break;
                case 1:
                    if (this.stopTrackingTouch != null) {
                        Function1<? super Float, Unit> stopCallback = this.stopTrackingTouch;
                        stopCallback.invoke(this.progress);
                    }
                    break;
                case 2:
                    this.handleTouch(event);
            }
            // Returning true for every event keeps the view receiving the rest of the gesture.
            return true;
        }
    }

    public final void handleTouch(MotionEvent event) {
        if (this.progressType == 0) {
            if (event.getX() <= this.padding) {
                this.progressEnd = this.padding;
                this.progressStart = this.padding;
                this.progress = 0.0F;
            } else if (event.getX() <= (float) this.getMeasuredWidth() - this.padding) {
                this.progressEnd = event.getX();
                this.progressStart = this.padding;
                // With width 300 and padding 9, x = 150 gives 150 / 291 × 100 ≈ 51.5, which onDraw
                // maps back to x = 150.
                this.progress = event.getX() / ((float) this.getMeasuredWidth() - this.padding) * this.maxValue;
            } else {
                this.progressStart = this.padding;
                this.progressEnd = (float) this.getMeasuredWidth() - this.padding;
                this.progress = this.maxValue;
            }
        } else if (event.getX() < this.padding) {
            this.progressEnd = (float) this.getMeasuredWidth() / 2.0F;
            this.progressStart = this.padding;
            this.progress = -this.maxValue;
        } else if (event.getX() <= (float) (this.getMeasuredWidth() / 2)) {
            this.progressEnd = (float) this.getMeasuredWidth() / 2.0F;
            this.progressStart = event.getX();
            // Example: width 300, padding 9, x = 79.5 gives −(150 − 79.5) / 141 × 100 = −50.
            this.progress = -1 * (this.progressEnd - this.progressStart) / (this.progressEnd - this.padding) * this.maxValue;
        } else if (event.getX() <= (float) this.getMeasuredWidth() - this.padding) {
            this.progressEnd = event.getX();
            this.progressStart = (float) this.getMeasuredWidth() / 2.0F;
            // Example: x = 220.5 gives (220.5 − 150) / 141 × 100 = 50.
            this.progress = (this.progressEnd - this.progressStart) / ((float) this.getMeasuredWidth() / 2.0F - this.padding) * this.maxValue;
        } else {
            this.progressStart = (float) this.getMeasuredWidth() / 2.0F;
            this.progressEnd = (float) this.getMeasuredWidth() - this.padding;
            this.progress = this.maxValue;
        }

        if (this.progressChanged != null) {
            Function1<? super Float, Unit> changedCallback = this.progressChanged;
            changedCallback.invoke(this.progress);
        }

        // onDraw recomputes progressStart and progressEnd from progress, so the positions set
        // above only matter until the redraw.
        this.invalidate();
    }

    public final float toPx(float value) {
        return DensityUtils.dpToPx(this.getContext(), value);
    }

    /**
     * 设置进度条背景颜色
     * @param colorId 颜色资源 id
     */
    public final void setBackground(int colorId) {
        this.trackPaint.setColor(ContextCompat.getColor(this.getContext(), colorId));
        this.invalidate();
    }

    /**
     *  设置进度条当前进度
     * @param progress Float类型进度
     */
    public final  void setCurrentProgress(float progress) {
        // The value is stored as given, without clamping to the range of the current type; the
        // callback fires for programmatic changes too.
        this.progress = progress;
        this.invalidate();
        if (this.progressChanged != null) {
            Function1<? super Float, Unit> changedCallback = this.progressChanged;
            changedCallback.invoke(this.progress);
        }

    }

    /**
     * 设置最大进度值
     * @param maxProgress Float类型进度
     */
    public final  void setMaxValue(float maxProgress) {
        // onDraw and handleTouch divide by this value, so it must be non-zero; changing it keeps
        // progress and rescales the bar.
        this.maxValue = maxProgress;
        this.invalidate();
    }

    /**
     * 设置进度条类型
     * @param type 0 为从左端开始，其他值为从中间向两侧
     */
    public final  void setProgressType(int type) {
        // progress is kept across a type change; a negative value then draws an empty bar in left
        // mode.
        this.progressType = type;
        this.invalidate();
    }
}
