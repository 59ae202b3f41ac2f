package com.abc.camera.text.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A colour swatch of the text editor's colour list: a filled circle of the content colour, with a
 * ring around it while selected.
 */
public class TextColorView extends View {
    public final Paint contentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int contentBackgroundColor = Color.WHITE;

    public TextColorView(Context context) {
        this(context, null);
    }

    public TextColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
    }

    public void setContentBackgroundColor(int color) {
        contentBackgroundColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        contentPaint.setColor(contentBackgroundColor);
        canvas.drawCircle(cx, cy, isSelected() ? radius * 0.75f : radius, contentPaint);
        if (isSelected()) {
            canvas.drawCircle(cx, cy, radius, ringPaint);
        }
    }
}
