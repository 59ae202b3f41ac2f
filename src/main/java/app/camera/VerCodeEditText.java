package app.camera;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.filter.camera.account.R;

import app.base.common.StringDecoder;

public final class VerCodeEditText extends AppCompatEditText implements TextWatcher {

    public interface OnVerificationCodeChangedListener {
        void onCodeChanged(CharSequence s, int start, int before, int count);
        void onInputCompleted(CharSequence s);
    }


    // 验证码个数
    public int figures;
    // item距离
    public int verCodeMargin;
    // 圆角半径
    public float radius;
    // 选中边框宽度
    public int selectedBackgroundWidth;
    // 选中边框颜色
    public int selectedBackgroundColor;

    // 实际输入了几个验证码
    public int inputLength;
    // 每个验证码item宽度
    public int itemWidth;
    // 边框画笔
    public Paint selectedPaint;
    public Paint normalPaint;
    // 输入完成监听
    public OnVerificationCodeChangedListener listener;

public final void setFigures(int figures) {
        this.figures = figures;
        postInvalidate();
    }

public final void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        this.listener = listener;
    }

public final void setVerCodeMargin(int verCodeMargin) {
        this.verCodeMargin = verCodeMargin;
        postInvalidate();
    }

public final void setSelectedBackgroundColor(@ColorRes int selectedBackgroundColor) {
        this.selectedBackgroundColor = getColorCompat(selectedBackgroundColor);
        postInvalidate();
    }

public final void hideKeyboard() {  
        InputMethodManager imm =
                (InputMethodManager) getContext()
                        .getSystemService(StringDecoder.decode(""));  
        imm.hideSoftInputFromWindow(getWindowToken(), 0);  
    }  
  
    /** 
     * 显示键盘 
     */  
    public final void showKeyboard(Context context) {  
        InputMethodManager imm =
                (InputMethodManager) context
                        .getSystemService(StringDecoder.decode(""));  
        imm.showSoftInput(VerCodeEditText.this, InputMethodManager.SHOW_FORCED);  
    }  
  
    public final int dpToPx(int value) {  
        Resources resources = this.getResources();  
        DisplayMetrics metrics = resources.getDisplayMetrics();  
        float px =  
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics);  
        return (int) px;  
    }  
  
    public final void initAttributes(AttributeSet attrs) {
        Context context = this.getContext();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerCodeEditText);
        this.figures = a.getInteger(R.styleable.VerCodeEditText_figures, 4);
        this.verCodeMargin = (int) a.getDimension(R.styleable.VerCodeEditText_verCodeMargin, 0F);
        this.radius =
                a.getDimension(R.styleable.VerCodeEditText_radius, dpToPx(6));
        this.selectedBackgroundWidth = (int) a.getDimension(R.styleable.VerCodeEditText_selectedBackgroundWidth, dpToPx(1));
        this.selectedBackgroundColor = a.getColor(
                R.styleable.VerCodeEditText_selectedBackgroundColor,
                getColorCompat(R.color.color_ff9f9f9));

        a.recycle();
        this.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }  
  
    public final void initPaint() {
        selectedPaint = new Paint();
        selectedPaint.setColor(selectedBackgroundColor);
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setStrokeWidth(selectedBackgroundWidth);
        normalPaint = new Paint();
        normalPaint.setColor(Color.parseColor(StringDecoder.decode("")));
    }  
  
    public VerCodeEditText(Context context, AttributeSet attrs,  
            int defStyleAttr) {  
        super(context, attrs, defStyleAttr);  
        initAttributes(attrs);  
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));  
        initPaint();  
        this.setFocusableInTouchMode(true);
        super.addTextChangedListener(this);
    }  

    public VerCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
  
  
    public final int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Object systemService = context.getSystemService(StringDecoder.decode(""));
        Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
        defaultDisplay.getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public final int getColorCompat(@ColorRes int color) {
        return ContextCompat.getColor(this.getContext(), color);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获得父容器为其推荐的宽和高，以及计算模式  
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);  
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);  
  
        if (widthMode != MeasureSpec.EXACTLY) {  
            Context context = getContext();  
            widthSize = getScreenWidth(context);  
  
        }  
        int itemWidth = (int) ((widthSize - verCodeMargin * (figures - 1)) / figures);  
        this.itemWidth = itemWidth;  
  
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);  
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);  
        if (heightMode != MeasureSpec.EXACTLY) {  
            heightSize = itemWidth;  
        }  
        // 如果是wrap_content设置为我们计算的值  
        // 否则：直接设置为父容器计算的值  
        setMeasuredDimension(widthSize, heightSize);  
    }  
  
    @Override  
    public void onDraw(final Canvas canvas) {  
        inputLength = getText().length();  
        int itemW = itemWidth - getPaddingLeft() - getPaddingRight();  
        int itemH = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < figures; i++) {
            canvas.save();
            int left = itemW * i + verCodeMargin * i;
            int right = left + itemW;
            canvas.drawRoundRect(left, 0, right, itemH, radius, radius, normalPaint);
            int padding = selectedBackgroundWidth / 2;
            if (i == inputLength) {
                canvas.drawRoundRect(left + padding, padding, right - padding, itemH - padding, radius, radius, selectedPaint);
            }
            canvas.restore();
        }
    
        final String text = String.valueOf(getText());
        int textLength = text.length();  
        for (int i = 0; i < textLength; i++) {  
            canvas.save();  
  
            float textCenterY =
                    itemW * i + verCodeMargin * i + itemW / 2;
            TextPaint mPaint = getPaint();
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setColor(getCurrentTextColor());
            Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
            float fontBottomOffset = itemH - fontMetrics.bottom;
            float newY = (fontBottomOffset + fontMetrics.top) / 2 - fontMetrics.top;
            canvas.drawText(String.valueOf(text.charAt(i)), textCenterY, newY, mPaint);  
  
            canvas.restore();  
        }  
    }  
  
    @Override  
    public void beforeTextChanged(final CharSequence s, final int start, final int count,  
            final int after) {
        inputLength = getText().length();
        postInvalidate();
    }

    @Override
    public void onTextChanged(
            CharSequence s, int start, int before, int count) {
        inputLength = getText().length();
        postInvalidate();
        if (listener != null) {
            listener.onCodeChanged(getText(), start, before, count);
        }
    }

    @Override
    public void afterTextChanged(
            Editable s) {
        inputLength = getText().length();
        postInvalidate();
        if (getText().length() == figures) {
            if (listener != null) {
                listener.onInputCompleted(getText());
            }
        } else if (getText().length() > figures) {
            removeTextChangedListener(this);
            getText().delete(figures, getText().length());
            addTextChangedListener(this);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                requestFocus();
                setSelection(getText().length());
                Context context = getContext();
                showKeyboard(context);
                return false;
            default:
                return super.onTouchEvent(event);
        }
    }
}
