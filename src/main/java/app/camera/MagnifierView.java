/*
 * Magnifier that draws a bitmap at twice its size so that the current focus point sits in the
 * middle of the view, then adds a square border and a filled, outlined dot at the center. Callers
 * provide the bitmap and move the focus with setFocus, which also triggers the redraw.
 */
package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.camera.TouchToneListener;
import app.base.common.StringDecoder;
import app.base.common.core.graffiti.Callback2;
import app.graphics.bitmap.ScreenUtils;

public class MagnifierView extends View {
    public Bitmap bitmap;
    public final Matrix transform = new Matrix();
    /**
     * Static, so every instance shares it; the constructor sets it to 160dp and onMeasure later
     * replaces it with the measured width.
     */
    public static int viewSize = 160;
    public Paint borderPaint, fillPaint;
    public final int ringStroke;
    public int centerRadius;
    public int focusX;
    public int focusY;
    public Callback2 graffitiView;

    public MagnifierView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        viewSize = ScreenUtils.dp2px(getContext(), 160);
        ringStroke = ScreenUtils.dp2px(getContext(), 1);
        transform.setScale(2, 2);

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0xffffffff);
        borderPaint.setStrokeWidth(ScreenUtils.dp2px(context, 2));
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        centerRadius = (int) TouchToneListener.dp2px(getContext(), 9);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            transform.reset();
            // Scaling by 2 around the pivot (2f - s/2) maps bitmap point f to s/2, the view
            // center: with s 320 and focusX 100 the pivot is 40, and point 100 lands at 40 + 2*60
            // = 160.
            transform.postScale(2, 2, focusX * 2 - viewSize / 2f, focusY * 2 - viewSize / 2f);
            canvas.drawBitmap(bitmap, transform, null);
            canvas.drawRect(0, 0, viewSize, viewSize, borderPaint);
            drawRing(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the draw size equal to the real width, so the border and the centering in onDraw
        // follow the laid-out view.
        viewSize = getMeasuredWidth();

    }

    /**
     * Does not redraw by itself; the new bitmap appears on the next invalidate, such as from
     * setFocus.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setCenterBlueRadius(int radius) {
       centerRadius = radius;
    }
    
    public void setGraffitiView(Callback2 graffitiView) {
        this.graffitiView = graffitiView;
    }

    /**
     * The dot is drawn twice with one paint, first filled with the decoded color and then stroked
     * white with a 1dp ring, both at the view center.
     */
    public final void drawRing(Canvas canvas) {

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(0);
        fillPaint.setColor(Color.parseColor(StringDecoder.decode("QlwPEysnLH8T")));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, centerRadius, fillPaint);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(ringStroke);
        fillPaint.setColor(0xffffffff);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, centerRadius, fillPaint);
    }

    /**
     * Coordinates are truncated to whole pixels before the redraw is requested.
     */
    public void setFocus(float offsetX, float offsetY) {
        focusX = (int) offsetX;
        focusY = (int) offsetY;
       invalidate();
    }
}
