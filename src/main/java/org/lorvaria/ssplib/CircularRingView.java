package org.lorvaria.ssplib;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import org.lorvaria.ssplib.util.Util;

import app.base.common.StringDecoder;

public class CircularRingView extends View {
    public Paint mUpperPaint;
    public Paint mFloorPaint;
    public Paint mCountDownTextPaint;
    public static final boolean DEBUG = false;
    public static final String TAG = StringDecoder.decode("");
    public static final long ANIMATION_DURATION = 2000;
    public float maxProgress = -1;
    public int measureWidth;
    public int measureHeight;
    //滑动的角度
    public float slideAngel;
    //画笔的宽度
    public static float PAINT_STROKE_WIDTH;
    //绘制外部圆弧的区域
    public RectF rectF;
    public int radius;
    //进度条灰色部分的颜色
    public final static int UPPER_COLOR_GREY = Color.parseColor(StringDecoder.decode(""));
    //圆的背景色
    public final static int BOTTOM_COLOR_BLUE = Color.parseColor(StringDecoder.decode(""));
    //文字颜色
    public final static int TEXT_COLOR_WHITE = Color.parseColor(StringDecoder.decode(""));
    public int distance;
    //倒计时的时间（秒）
    public int countDownTime = -1;


    public CircularRingView(Context context) {
        super(context);
        initView();
    }


    public CircularRingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public CircularRingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        PAINT_STROKE_WIDTH = Util.dip2px(this.getContext(), 2);
        //底层
        mFloorPaint = new Paint();
        mFloorPaint.setColor(BOTTOM_COLOR_BLUE);
        mFloorPaint.setAntiAlias(true);
        mFloorPaint.setStyle(Style.STROKE);
        mFloorPaint.setStrokeWidth(PAINT_STROKE_WIDTH);
        mFloorPaint.setStrokeCap(Cap.ROUND);
        //防止抖动
        mFloorPaint.setDither(true);
        //上层
        mUpperPaint = new Paint();
        mUpperPaint.setStyle(Style.STROKE);
        mUpperPaint.setStrokeWidth(PAINT_STROKE_WIDTH);
        mUpperPaint.setColor(UPPER_COLOR_GREY);
        mUpperPaint.setStrokeCap(Cap.ROUND);
        //抗锯齿
        mUpperPaint.setAntiAlias(true);
        //防止抖动
        mUpperPaint.setDither(true);
        //中心文本
        mCountDownTextPaint = new Paint();
        mCountDownTextPaint.setColor(TEXT_COLOR_WHITE);
        mCountDownTextPaint.setTextSize(Util.dip2px(getContext(), 16));
        mCountDownTextPaint.setStyle(Style.FILL);
        mCountDownTextPaint.setTextAlign(Paint.Align.CENTER);
        FontMetrics fm = mCountDownTextPaint.getFontMetrics();
        distance = (int) ((fm.bottom - fm.top) / 2 - fm.bottom);
        //抗锯齿
        mCountDownTextPaint.setAntiAlias(true);
        //防止抖动
        mCountDownTextPaint.setDither(true);
    }

    /**
     * 以动画方式设置当前进度
     */
    private void setProgressStatus(float newProgress) {
        ValueAnimator mValueAnimator = ValueAnimator.ofFloat(0f, newProgress / 100f * 360f);
        mValueAnimator.setDuration(ANIMATION_DURATION);
        mValueAnimator.addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                slideAngel = (float) animation.getAnimatedValue();
                //invalidate()方法及时更新画布
                invalidate();
            }
        });
        mValueAnimator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle((measureWidth / 2), (measureHeight / 2), radius - PAINT_STROKE_WIDTH, mFloorPaint);
        if (rectF == null) {
            rectF = new RectF(PAINT_STROKE_WIDTH, PAINT_STROKE_WIDTH, measureWidth - PAINT_STROKE_WIDTH, measureHeight - PAINT_STROKE_WIDTH);
        }

        //rectF 圆弧所在矩形,-90°开始绘制；slideAngel 绘制角度；false 不连接圆心；mUpperPaint 上层画笔；
        canvas.drawArc(rectF, -90, slideAngel, false, mUpperPaint);

        if (countDownTime != -1) {
            canvas.drawText(String.valueOf(countDownTime), (measureWidth / 2), (measureHeight / 2) + distance, mCountDownTextPaint);
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measureWidth = getMeasuredWidth();
        measureHeight = getMeasuredHeight();
        radius = measureWidth / 2;
    }

    public void onProgressUpdate(int progress, boolean isGes) {
        if (maxProgress == -1) {
            return;
        }
        slideAngel = ((float) progress) / maxProgress * 360;
        if (isGes) {
            countDownTime = (int) ((maxProgress - progress) / 1000);
        }
        invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }
}
