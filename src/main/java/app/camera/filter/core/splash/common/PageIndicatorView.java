package app.camera.filter.core.splash.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {

    public Paint dotPaint;
    public Paint indicatorPaint;
    public int width;
    public int height;

    public int count;
    public float selectedX;
    public float selectedY;
    public float startX;
    public float centerY;
    public float step;

    public int dotColor;
    public int indicatorColor;
    public float radius;
    public float indicatorRadius;
    public float spacing;
    public float padding;

    public PageIndicatorView(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        initPaints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制分页点
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + step * i, centerY, radius, dotPaint);
        }
        //绘制当前page 点
        if (selectedX == 0) {
            selectedX = startX;
        }
        if (selectedY == 0) {
            selectedY = centerY;
        }
        canvas.drawCircle(selectedX, selectedY, indicatorRadius, indicatorPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        step = radius * 2 + spacing;
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.AT_MOST && count > 1) {
            setMeasuredDimension((int) (step * (count - 1) + radius * 2 + padding * 2),
                    View.MeasureSpec.getSize(heightMeasureSpec));
        }
        height = super.getMeasuredHeight();
        width = super.getMeasuredWidth();
        calculateCenter();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        calculateCenter();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float offset = position == count - 1 ? 0 : positionOffset * step;
        selectedX = (startX + position * step) + offset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        selectedX = startX + position * step;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public PageIndicatorView setSpacing(@DimenRes int spacing) {
        if (spacing == 0) {
            return this;
        }
        this.spacing = getResources().getDimension(spacing);
        return this;
    }

    public PageIndicatorView setIndicatorColor(@ColorRes int indicatorColor) {
        if (indicatorColor == 0) {
            return this;
        }
        this.indicatorColor = getResources().getColor(indicatorColor);
        return this;
    }

    public PageIndicatorView setDotColor(@ColorRes int dotColor) {
        if (dotColor == 0) {
            return this;
        }
        this.dotColor = getResources().getColor(dotColor);
        return this;
    }

    public PageIndicatorView setIndicatorRadius(@DimenRes int indicatorRadius) {
        if (indicatorRadius == 0) {
            return this;
        }
        this.indicatorRadius = getResources().getDimension(indicatorRadius);
        return this;
    }

    public final void calculateCenter() {
        startX = (width - (count - 1) * step) / 2;
        centerY = height / 2.0F;
    }

    public PageIndicatorView setPadding(@DimenRes int padding) {
        if (padding == 0) {
            return this;
        }
        this.padding = getResources().getDimension(padding);
        return this;
    }

    public PageIndicatorView applyLayoutParams(ViewGroup.LayoutParams params) {
        if (params == null) {
            return this;
        }
        setLayoutParams(params);
        return this;
    }

    public PageIndicatorView setRadius(@DimenRes int radius) {
        if (radius == 0) {
            return this;
        }
        this.radius = getResources().getDimension(radius);
        return this;
    }

    public PageIndicatorView setCount(int count) {
        if (this.count == count) {
            return this;
        }
        this.count = count;
        if (count < 2) {
            setVisibility(View.GONE);
        } else {
            if (height > 0) {
                requestLayout();
            }
            setVisibility(View.VISIBLE);
        }
        return this;
    }

    public final void initPaints() {
        dotPaint = new Paint();
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(dotColor);

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setColor(indicatorColor);
    }
}
