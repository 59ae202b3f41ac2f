package app.camera;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.lanbezo.camerahorcts.R;

import app.base.common.StringDecoder;
import app.cache.model2.AspectRatio;

public class ZoomView extends View implements ScaleGestureDetector.OnScaleGestureListener {

    public interface OnZoomChangeListener {
        void onZoomStart();

        void onZoomEnd();

        void onZoom(int zoom);
    }

    public Paint strokePaint;
    public Paint textPaint;
    public int strokeWidth;
    public int centerX, centerY;
    public float maxRadius, minRadius;
    public int zoom, zoomMax, zoomMin;
    public int integerPart, decimalPart;
    public Rect textBounds;

    public AspectRatio aspectRatio = null;

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources res = context.getResources();
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint(strokePaint);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(res.getDimensionPixelSize(R.dimen.qx));
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setAlpha(192);

        strokeWidth = res.getDimensionPixelSize(R.dimen.hl);
        new ScaleGestureDetector(context, this);
        minRadius = res.getDimensionPixelSize(R.dimen.qy);

        textBounds = new Rect();
        setVisibility(INVISIBLE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        centerX = (getWidth() - 0) / 2;
        centerY = (getHeight() - 0) / 2;

        maxRadius = Math.min(getWidth(), getHeight());
        maxRadius = (maxRadius - minRadius) / 2.0f;

        strokePaint.setStrokeWidth(strokeWidth);
        String text = integerPart + StringDecoder.decode("") + decimalPart + StringDecoder.decode("");
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        canvas.drawText(text, centerX - textBounds.centerX(), centerY - textBounds.centerY(), textPaint);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int originalHeight = MeasureSpec.getSize(heightMeasureSpec);

        if (aspectRatio == null) {
            setMeasuredDimension(originalWidth, originalHeight);
            return;
        }

        int calculatedWidth;
        int calculatedHeight;

        if (originalWidth < originalHeight * aspectRatio.getRatioWidth() / aspectRatio.getRatioHeight()) {
            calculatedWidth = originalWidth;
            calculatedHeight = originalWidth * aspectRatio.getRatioHeight() / aspectRatio.getRatioWidth();
        } else {
            calculatedWidth = originalHeight * aspectRatio.getRatioWidth() / aspectRatio.getRatioHeight();
            calculatedHeight = originalHeight;
        }

        setMeasuredDimension(calculatedWidth, calculatedHeight);
    }

    @Override
    public boolean onScale(final ScaleGestureDetector scaleGestureDetector) {
        float multiplier = (int) (zoom * scaleGestureDetector.getScaleFactor() * scaleGestureDetector.getScaleFactor());
        multiplier = Math.max(minRadius, multiplier);
        multiplier = Math.min(maxRadius, multiplier);
        if (zoomListener != null && (int) multiplier != zoom) {
            zoom = (int) multiplier;
            zoomListener.onZoom(zoomMin + (int) ((zoom - minRadius) * (zoomMax - zoomMin) / (maxRadius - minRadius)));
        }
        invalidate();
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        setVisibility(View.VISIBLE);
        if (zoomListener != null) {
            zoomListener.onZoomStart();
        }
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        setVisibility(View.INVISIBLE);
        if (zoomListener != null) {
            zoomListener.onZoomEnd();
        }
    }

    public void setAspectRatio(final AspectRatio aspectRatio) {
        if (aspectRatio == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        } else {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }


    public OnZoomChangeListener zoomListener;

    public void setOnZoomChangeListener(OnZoomChangeListener value) {
        zoomListener = value;
    }

    public void setZoom(int value) {
        zoom = (int) (minRadius + (value * (maxRadius - minRadius) / (zoomMax - zoomMin)));
    }

    public void setZoomMax(int value) {
        zoomMax = value;
        zoomMin = 0;
    }

    public void setZoomValue(int value) {
        value /= 10;
        integerPart = value / 10;
        decimalPart = value % 10;
    }
}
