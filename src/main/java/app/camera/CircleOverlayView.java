/*
 * Draws a round overlay centred in the view. It draws a one-pixel white outline at radius minus
 * strokeWidth, then a white ring strokeWidth thick whose outer edge reaches radius, then fills the
 * inner disc with the colour resource om. When needCenterCross is set, it also draws the ail
 * drawable centred on top, decoding it on first use. setRadius sizes the view to the circle's
 * diameter, so the ring just fits inside it.
 */
package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lanbezo.camerahorcts.R;

public class CircleOverlayView extends View {
    public Paint paint;
    public int radius;
    public int strokeWidth = 2;
    public Bitmap crossBitmap;
    public boolean needCenterCross;

    public CircleOverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        // Needs layout params already set, so the view must be in a parent first. A radius of 50
        // gives a 100 by 100 view.
        getLayoutParams().width = radius * 2;
        getLayoutParams().height = radius * 2;
        requestLayout();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 makes Android draw a hairline one pixel wide at any scale.
        paint.setStrokeWidth(0);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius - strokeWidth, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // A stroke is centred on its path, so adding half the width puts the ring's inner edge at
        // radius minus strokeWidth and its outer edge at radius. With radius 50 and width 2 the
        // path is at 49 and the ring spans 48 to 50.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius - strokeWidth + (strokeWidth / 2f), paint);

        paint.setStyle(Paint.Style.FILL);

        paint.setColor(ContextCompat.getColor(getContext(), R.color.om));
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius - strokeWidth, paint);

        if (needCenterCross) {
            // Decoded only when first needed, and decoded again if the cached bitmap was recycled
            // elsewhere.
            if (crossBitmap == null || crossBitmap.isRecycled()) {
                crossBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ail);
            }
            canvas.drawBitmap(crossBitmap, (getWidth() / 2F) - (crossBitmap.getWidth() / 2F), (getHeight() / 2F) - (crossBitmap.getHeight() / 2F), null);
        }
    }

    public void setNeedCenterCross(boolean needCenterCross) {
        this.needCenterCross = needCenterCross;
        // Triggers a redraw so the cross appears or disappears right away.
        invalidate();
    }
}
