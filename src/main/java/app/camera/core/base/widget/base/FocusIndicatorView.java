package app.camera.core.base.widget.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring drawn where the user tapped to focus: white while focusing, green once focused, red when it
 * failed; cleared afterwards.
 */
public class FocusIndicatorView extends View {
    public static final int STATE_IDLE = 0;
    public static final int STATE_FOCUSING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int state = STATE_IDLE;
    public float centerX;
    public float centerY;
    public float radius;

    public FocusIndicatorView(Context context) {
        this(context, null);
    }

    public FocusIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 36 * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
    }

    public void showStart(float x, float y) {
        centerX = x;
        centerY = y;
        setState(STATE_FOCUSING);
    }

    public void showSuccess() {
        setState(STATE_SUCCESS);
    }

    public void showFail() {
        setState(STATE_FAIL);
    }

    public void clear() {
        setState(STATE_IDLE);
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (state == STATE_IDLE) {
            return;
        }
        paint.setColor(state == STATE_SUCCESS ? Color.GREEN : state == STATE_FAIL ? Color.RED : Color.WHITE);
        canvas.drawCircle(centerX, centerY, radius, paint);
    }
}
