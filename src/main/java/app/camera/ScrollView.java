package app.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.camera.ucrop.R;

public class ScrollView extends View {

    public int lineWidth;
    public int lineHeight;
    public int lineMargin;
    public float scrollOffset;
    public float lastX;
    public boolean isScrolling;

    public Paint linePaint;
    public Paint middleLinePaint;

    public int middleLineColor;

    public ScrollListener scrollListener;

    public final Rect clipBounds = new Rect();

    public ScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.getClipBounds(clipBounds);

        int linesCount = clipBounds.width() / (lineWidth + lineMargin);
        float additionalOffset = (scrollOffset % (lineWidth + lineMargin));

        for (int i = 0; i < linesCount; i++) {
            // Fade the lines in the outer quarters towards the edges
            if (i < linesCount / 4) {
                linePaint.setAlpha((int) (255 * ((float) i / (linesCount / 4))));
            } else if (i > linesCount * 3 / 4) {
                linePaint.setAlpha((int) (255 * ((float) (linesCount - i) / (linesCount / 4))));
            } else {
                linePaint.setAlpha(255);
            }
            float x = clipBounds.left - additionalOffset + ((lineWidth + lineMargin) * i);
            canvas.drawLine(x, clipBounds.centerY() - lineHeight / 4f,
                    clipBounds.left - additionalOffset + ((lineWidth + lineMargin) * i), clipBounds.centerY() + lineHeight / 4f, linePaint);
        }
        canvas.drawLine((clipBounds.centerX()), clipBounds.centerY() - lineHeight / 2f,
                (clipBounds.centerX()), clipBounds.centerY() + lineHeight / 2f, middleLinePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastX = event.getX();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float delta = event.getX() - lastX;
                if (delta != 0) {
                    if (!isScrolling) {
                        isScrolling = true;
                        if (scrollListener != null) {
                            scrollListener.onScrollStart();
                        }
                    }
                    scrollBy(event, delta);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (scrollListener != null) {
                    isScrolling = false;
                    scrollListener.onScrollEnd();
                }
                break;
            }
        }
        return true;
    }

    public void setMiddleLineColor(@ColorInt int middleLineColor) {
        this.middleLineColor = middleLineColor;
        middleLinePaint.setColor(middleLineColor);
        invalidate();
    }

    public void setScrollingListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public final void init() {
        middleLineColor = ContextCompat.getColor(getContext(), R.color.ucrop_color_widget_rotate_mid_line);;
        lineWidth = getContext().getResources().getDimensionPixelSize(R.dimen.ucrop_width_horizontal_wheel_progress_line);
        lineHeight = getContext().getResources().getDimensionPixelSize(R.dimen.ucrop_height_horizontal_wheel_progress_line);
        lineMargin = getContext().getResources().getDimensionPixelSize(R.dimen.ucrop_margin_horizontal_wheel_progress_line);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(getResources().getColor(R.color.ucrop_color_progress_wheel_line));

        middleLinePaint = new Paint(linePaint);
        middleLinePaint.setColor(middleLineColor);
        middleLinePaint.setStrokeCap(Paint.Cap.ROUND);
        middleLinePaint.setStrokeWidth(getContext().getResources().getDimensionPixelSize(R.dimen.ucrop_width_middle_wheel_progress_line));
    }

    public final void scrollBy(MotionEvent event, float delta) {
        scrollOffset -= delta;
        postInvalidate();
        lastX = event.getX();
        if (scrollListener != null) {
            scrollListener.onScroll(-delta, scrollOffset);
        }
    }

    public interface ScrollListener {
        void onScrollEnd();

        void onScroll(float delta, float totalDistance);

        void onScrollStart();

    }

}
