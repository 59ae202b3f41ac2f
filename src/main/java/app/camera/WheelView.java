package app.camera;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import com.lanbezo.camerahorcts.R;

import java.util.Arrays;

import app.base.common.StringDecoder;

public class WheelView extends View {
    public String[] labels={StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""), StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode("")};//各个扇形的标题
    public int sectorCount = labels.length;
    public int[] iconResIds = {R.drawable.aex,R.drawable.aej,R.drawable.af1,R.drawable.aew,R.drawable.aec,R.drawable.af0,R.drawable.aek,R.drawable.aej}; //各个扇形的图标资源id
    public int[] sectorColors = {Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode(""))}; //为了相邻两个扇形的颜色不同,因此要两种颜色依次代替
    public Paint sectorPaint, textPaint, circlePaint;
    public int sectorAngle;//单个扇形的角度
    public int[] sectorStartAngles;//各个扇形的起始角度
    public int startAngle; //某个扇形开始的角度
    public RectF arcBounds; //绘制扇形的矩形边界
    public Bitmap[] icons;
    public int radius; //圆的半径
    public int textRadius; //文字的位置与圆心的距离,注意文字会以一条圆弧的形式显示,这个距离是圆弧的半径
    public float textSize;
    public int wheelRotation;//背景转过的角度;
    public ObjectAnimator animator; //停止动画
    public OnSectorListener listener;
    public int selectedIndex;

    public WheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        icons = new Bitmap[labels.length];
        sectorStartAngles = new int[sectorCount];
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        initPaints();
    }

    public final void initPaints() {
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.parseColor(StringDecoder.decode(""))); //背景圆的颜色
        sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor(StringDecoder.decode(""))); //字体的颜色
        textPaint.setTextSize(textSize);
        for (int i=0;i<sectorCount;i++){
            icons[i]= BitmapFactory.decodeResource(getResources(),iconResIds[i]);
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawCircle(radius, radius, radius - (getPaddingLeft()) / 2, circlePaint); //背景圆
        sectorAngle = 360 / sectorCount;
        startAngle = -20;
        arcBounds = new RectF(getPaddingLeft(), getPaddingLeft(), radius * 2 - (getPaddingLeft()), radius * 2 - (getPaddingLeft()));
        for (int i = 0; i < sectorCount; i++) {
            sectorPaint.setColor(sectorColors[i % 2]);
            canvas.drawArc(arcBounds, startAngle, sectorAngle, true, sectorPaint); //绘制扇形
            drawLabel(canvas, labels[i]); //绘制标题
            drawIcon(canvas, icons[i], i); //绘制图标
            sectorStartAngles[i] = startAngle;
            startAngle += sectorAngle; //下一次绘制要起始的角度
        }
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int size = Math.min(width, height); //取宽和高中较小的作为参考
        radius = size / 2;
        textRadius = (size - getPaddingLeft() * 2) / 2;
        setMeasuredDimension(size, size);
    }

    public void setListener(OnSectorListener listener) {
        this.listener = listener;
    }

    public void spinTo(int index) {
        wheelRotation = 360 / sectorCount * (sectorCount - index);
        animator= ObjectAnimator.ofFloat(this, StringDecoder.decode(""), -20, wheelRotation + 360);
        animator.setDuration(1000);
        animator.setRepeatCount(0);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setAutoCancel(true);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (listener != null) {
                    wheelRotation = 270 - wheelRotation;
                    if (wheelRotation < -20) {
                        wheelRotation += 360;
                    } else if (wheelRotation == -20) {
                        wheelRotation = 270;
                    }
                    selectedIndex = -(Arrays.binarySearch(sectorStartAngles, wheelRotation)) - 1;
                    listener.onSectorSelected(selectedIndex); //返回选中的项
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    public final void drawLabel(Canvas canvas, String text) {
        Path path = new Path();
        path.addArc(arcBounds, startAngle, sectorAngle); //文字是以一条圆弧显示的
        float textWidth = textPaint.measureText(text);//文字的宽度
        int hOffet = (int) ((textRadius * 2 * Math.PI / sectorCount) / 2.0D - textWidth / 2.0F);

        int arcLength = (int) ((360 / sectorCount) * Math.PI * textRadius / 180);
        if (textWidth > arcLength * 4 / 5) { //文字过多,显示两行
            String text1 = text.substring(0, text.length() / 2);
            String text2 = text.substring(text.length() / 2, text.length());
            textWidth = textPaint.measureText(text1);
            float tempWidth = textPaint.measureText(text2);
            hOffet = (int) (textRadius * 2 * Math.PI / sectorCount / 2.0D - textWidth / 2.0F);//文字的偏移量
            int hOffet2 = (int) (textRadius * 2 * Math.PI / sectorCount / 2.0D - tempWidth / 2.0F);
            int vOffset = (int) ((textPaint.descent() + textPaint.ascent()) * 1.5);
            canvas.drawTextOnPath(text1, path, hOffet, textRadius / 6, textPaint);
            canvas.drawTextOnPath(text2, path, hOffet2, textRadius / 6 - vOffset, textPaint);
        } else {
            canvas.drawTextOnPath(text, path, hOffet, textRadius / 6, textPaint);
        }
    }

    public interface OnSectorListener {
        void onSectorSelected(int sectorIndex);
    }

    public final void drawIcon(Canvas canvas, Bitmap icon, int position) {
        int imageRadius;
        if (position % 2 == 0) {
            imageRadius = textRadius / 5;
        } else {
            imageRadius = (int) (textRadius / 3.5);
        }
        float angle= (float) ((startAngle + sectorAngle / 2) * Math.PI / 180);
        int distance = (int) (textRadius * 0.6);
        float x = (float) (radius + distance * Math.cos(angle));
        float y = (float) (radius + distance * Math.sin(angle));
        RectF rect = new RectF(x - imageRadius,y - imageRadius,x + imageRadius,y + imageRadius);
        Matrix matrix = new Matrix();
        matrix.setRotate(startAngle+110);
        icon= Bitmap.createBitmap(icon,0,0,icon.getWidth(),icon.getHeight(),matrix,false);
        canvas.drawBitmap(icon,null,rect,null);
    }
}
