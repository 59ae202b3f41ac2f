package velteZo;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.filter.camera.lite.R;

import android.animation.ArgbEvaluator;
import app.base.common.StringDecoder;

/**
 * @description : 切换开关按钮
 */
public class SwitchView extends View implements View.OnClickListener {
    public int                  defaultColor    = Color.parseColor(StringDecoder.decode(""));
    // 变化范围
    public float                radius;
    public float                thumbOffset;
    public float                thumbStart;
    public float                thumbMargin;

    public float                textLeftX;
    public float                textRightX;
    public float                textLeftY;
    public float                textRightY;
    public RectF                thumbRect;
    public Path                 thumbPath;
    public Path                 bgPath;
    // 颜色
    public int                  backgroundColor;

    public String               uncheckedClickColor;
    public String               checkedClickColor;
    public String               clickColor;
    public String               textLeftColor;
    public String               textRightColor;
    public String               uncheckedLeftColor;
    public String               checkedRightColor;
    // 文字
    public String               leftText;
    public String               rightText;
    // 画笔
    public Paint                bgPaint;
    public Paint                clickPaint;
    public Paint                leftTextPaint;
    public Paint                rightTextPaint;
    // 动画
    public AnimatorSet          animatorSet;
    public ObjectAnimator       leftTextAnim;
    public ObjectAnimator       rightTextAnim;
    public ObjectAnimator       clickAnim;
    public ValueAnimator        offsetAnim;


    public float                viewWidth;
    public float                viewHeight;
    public boolean              checked;
    public int                  animDuration;
    // 回调监听
    public OnClickCheckedListener listener;

    public SwitchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        initPaints();
        setOnClickListener(this);
    }

    /**
     * 初始化属性
     */
    public final void initAttrs(@Nullable AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SwitchView);
        backgroundColor = typedArray.getColor(0, defaultColor);
        uncheckedClickColor = String.valueOf(typedArray.getColor(1, Color.rgb(34,139,34)));
        checkedClickColor = String.valueOf(typedArray.getColor(3, Color.rgb(34,139,34)));
        textLeftColor = String.valueOf(typedArray.getColor(7, Color.parseColor(StringDecoder.decode(""))));
        textRightColor = String.valueOf(typedArray.getColor(10, Color.parseColor(StringDecoder.decode(""))));
        //未选中的文字颜色
        uncheckedLeftColor = String.valueOf(typedArray.getColor(6, defaultColor));
        //选中后文字颜色
        checkedRightColor = String.valueOf(typedArray.getColor(9, defaultColor));

        checked = typedArray.getBoolean(4, false);

        leftText = typedArray.getString(5);
        rightText = typedArray.getString(8);

        thumbMargin = typedArray.getDimension(2, dpToPx(0));
        animDuration = typedArray.getInteger(11, 300);

        typedArray.recycle();
    }

    /**
     * 初始化画笔 | 动画
     */
    public final void initPaints() {
        // 动画
        animatorSet = new AnimatorSet();
        offsetAnim = new ValueAnimator();

        leftTextAnim = new ObjectAnimator();
        leftTextAnim.setTarget(this);
        leftTextAnim.setPropertyName(StringDecoder.decode(""));

        rightTextAnim = new ObjectAnimator();
        rightTextAnim.setTarget(this);
        rightTextAnim.setPropertyName(StringDecoder.decode(""));

        clickAnim = new ObjectAnimator();
        clickAnim.setTarget(this);
        clickAnim.setPropertyName(StringDecoder.decode(""));

        // paths
        thumbRect = new RectF();
        thumbPath = new Path();
        bgPath = new Path();

        // paints
        bgPaint = new Paint();
        bgPaint.setColor(backgroundColor);
        bgPaint.setAntiAlias(true);

        clickPaint = new Paint();
        updateClickColor();
        clickPaint.setAntiAlias(true);

        leftTextPaint = new Paint();
        leftTextPaint.setTextSize(spToPx(10));
        leftTextPaint.setAntiAlias(true);

        rightTextPaint = new Paint();
        rightTextPaint.setTextSize(spToPx(10));
        rightTextPaint.setAntiAlias(true);
        if (!isChecked()){
            leftTextPaint.setColor(Integer.parseInt(uncheckedLeftColor));
            rightTextPaint.setColor(Integer.parseInt(textRightColor));
        }else {
            rightTextPaint.setColor(Integer.parseInt(checkedRightColor));
            leftTextPaint.setColor(Integer.parseInt(textLeftColor));
        }
    }

    /**
     * 开始进行动画执行
     */
    public final void startAnimation() {
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }

        animatorSet = new AnimatorSet();
        if (isChecked()) {
            offsetAnim.setFloatValues(thumbStart, radius);
            setColorAnimValues(leftTextAnim, colorToHex(Integer.parseInt(uncheckedLeftColor)), colorToHex(Integer.parseInt(textLeftColor)));
            setColorAnimValues(rightTextAnim, colorToHex(Integer.parseInt(textRightColor)), colorToHex(Integer.parseInt(checkedRightColor)));
            setColorAnimValues(clickAnim, colorToHex(Integer.parseInt(uncheckedClickColor)), colorToHex(Integer.parseInt(checkedClickColor)));
        } else {
            offsetAnim.setFloatValues(thumbOffset, 0);
            setColorAnimValues(leftTextAnim, colorToHex(Integer.parseInt(textLeftColor)), colorToHex(Integer.parseInt(uncheckedLeftColor)));
            setColorAnimValues(rightTextAnim, colorToHex(Integer.parseInt(checkedRightColor)), colorToHex(Integer.parseInt(textRightColor)));
            setColorAnimValues(clickAnim, colorToHex(Integer.parseInt(checkedClickColor)), colorToHex(Integer.parseInt(uncheckedClickColor)));
        }
        offsetAnim.removeAllUpdateListeners();
        offsetAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (!((float)animation.getAnimatedValue() == 0) && !((float)animation.getAnimatedValue() == radius)) {
                    thumbStart = (float)animation.getAnimatedValue();
                    thumbOffset =(float) animation.getAnimatedValue();
                }else {
                    thumbStart = 0;
                    thumbOffset = radius;
                }
                updateThumbPath((float)animation.getAnimatedValue());
                invalidate();
            }
        });
        animatorSet.play(offsetAnim)
                .with(leftTextAnim)
                .with(rightTextAnim)
                .with(clickAnim);

        animatorSet.setDuration(animDuration);
        animatorSet.start();
    }
    /**
     * 更新滑块颜色
     */
    public final void updateClickColor(){
        if (!isChecked()){
            setClickColor(Integer.parseInt(uncheckedClickColor));
        }else {
            setClickColor(Integer.parseInt(checkedClickColor));
        }
    }

    public final int dpToPx(float values) {
        return (int) (values * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public final void buildRoundRectPath(Path path, float radius, float width, float offset) {
        thumbRect.set(radius + offset, radius, radius + width + offset, viewHeight - radius);
        path.rewind();
        path.addRoundRect(thumbRect, viewHeight / 2, viewHeight / 2, Path.Direction.CW);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);

        canvas.drawPath(bgPath, bgPaint);
        canvas.drawPath(thumbPath, clickPaint);
        canvas.drawText(leftText, textLeftX, textLeftY, leftTextPaint);
        canvas.drawText(rightText, textRightX, textRightY, rightTextPaint);
    }

    /**
     * 计算滑块、背景与文字的位置
     */
    public final void updateLayout() {
        radius = (viewWidth - thumbMargin * 2) / 2;
        if (!isChecked()) {
            updateThumbPath(0);
        } else {
            updateThumbPath(radius);
        }
        buildRoundRectPath(bgPath, 0, viewWidth, 0);

        textLeftX = (radius - leftTextPaint.measureText(leftText)) / 2 + thumbMargin;
        textRightX = radius + thumbMargin + (radius - rightTextPaint.measureText(rightText)) / 2;

        Paint.FontMetrics fontMetrics = leftTextPaint.getFontMetrics();
        textLeftY = viewHeight / 2 + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;
        fontMetrics = rightTextPaint.getFontMetrics();
        textRightY = viewHeight / 2 + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;

        thumbStart = 0;
        thumbOffset = radius;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        float height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = width;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            viewHeight = height;
        }
        //重新测量
        setMeasuredDimension((int) viewWidth, (int) viewHeight);
        updateLayout();
    }

    public int spToPx(float sp) {
        float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + 0.5f);
    }

    public final void updateThumbPath(float thumbOffset) {
        buildRoundRectPath(thumbPath, thumbMargin, radius, thumbOffset);
    }

    /**
     * 设置颜色变化
     */
    public final void setColorAnimValues(ObjectAnimator objectAnimator, Object... values) {
        objectAnimator.setObjectValues(values);
        objectAnimator.setEvaluator(new TypeEvaluator<String>() {
            private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

            @Override
            public String evaluate(float fraction, String startValue, String endValue) {
                return colorToHex((Integer) argbEvaluator.evaluate(fraction, Color.parseColor(startValue), Color.parseColor(endValue)));
            }
        });
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        if (checked == this.checked) {
            return;
        }
        this.checked = checked;
        startAnimation();

        OnClickCheckedListener animListener = listener;
        if (animListener != null) {
            animListener.onCheckedChanged(isChecked());
        }
    }
    @Override
    public void onClick(View view) {
        setChecked(!isChecked());
    }

    /**
     * @param clickColor 背景点击色
     */
    public void setClickColor(String clickColor) {
        this.clickColor = clickColor;
        clickPaint.setColor(Color.parseColor(clickColor));
    }
    public void setClickColor(int clickColor) {
        clickPaint.setColor(clickColor);
    }

    /**
     * @return 背景点击色
     */
    public String getClickColor() {
        return clickColor;
    }

    /**
     * @param textLeftColor 设置文字颜色
     */
    public void setTextLeftColor(String textLeftColor) {
        leftTextPaint.setColor(Color.parseColor(textLeftColor));
    }

    public String getTextLeftColor() {
        return textLeftColor;
    }

    /**
     * @param textRightColor 设置文字颜色
     */
    public void setTextRightColor(String textRightColor) {
        rightTextPaint.setColor(Color.parseColor(textRightColor));
    }

    public String getTextRightColor() {
        return textRightColor;
    }

    /**
     * @param listener 监听   点击事件
     */
    public void setOnClickCheckedListener(OnClickCheckedListener listener) {
        this.listener = listener;
    }

    public interface OnClickCheckedListener {
        void onCheckedChanged(boolean isChecked);
    }

    /**
     * 颜色转为字符串
     *
     * @param value 颜色值
     * @return ARGB 十六进制字符串
     */
    public String colorToHex(int value) {
        int a = Color.alpha(value);
        int r = Color.red(value);
        int g = Color.green(value);
        int b = Color.blue(value);
        StringBuffer hex = new StringBuffer();

        String aHex = Integer.toHexString(a);
        String rHex = Integer.toHexString(r);
        String gHex = Integer.toHexString(g);
        String bHex = Integer.toHexString(b);

        aHex = (aHex.length() == 1) ? StringDecoder.decode("") + aHex : aHex;
        rHex = (rHex.length() == 1) ? StringDecoder.decode("") + rHex : rHex;
        gHex = (gHex.length() == 1) ? StringDecoder.decode("") + gHex : gHex;
        bHex = (bHex.length() == 1) ? StringDecoder.decode("") + bHex : bHex;

        hex.append(StringDecoder.decode("")).append(aHex.toUpperCase()).append(rHex.toUpperCase()).append(gHex.toUpperCase()).append(bHex.toUpperCase());

        return hex.toString();
    }

}
