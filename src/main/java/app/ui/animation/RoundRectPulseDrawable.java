/*
 * Draws a filled rounded rectangle that swells and shrinks around the size of its bounds, adding a
 * fainter, wider ring while it grows. The animator runs from 0 to 1 and back, forever, over period
 * ms. onBoundsChange fixes the full growth in pixels, and draw scales that growth by the current
 * progress.
 */
package app.ui.animation;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class RoundRectPulseDrawable extends AnimatedDrawable {

    public final Paint paint;
    public final float scaleXDelta;
    public final float scaleYDelta;
    public final int cornerRadius;
    public float width;
    public float height;
    public float pulseWidth;
    public float pulseHeight;
    public float fadeThreshold;

    public RoundRectPulseDrawable(float maxScaleX, float maxScaleY, int color, int radius, int period) {
        // Scales under 1 are replaced by fixed defaults, so the deltas are never negative.
        maxScaleX = maxScaleX < 1 ? 1.1F : maxScaleX;
        maxScaleY = maxScaleY < 1 ? 1.2F : maxScaleY;
        scaleXDelta = maxScaleX - 1;
        scaleYDelta = maxScaleY - 1;
        cornerRadius = radius;

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(color);
        animator = ValueAnimator.ofFloat(0, 1).setDuration(period);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(this);
        animator.start();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (animator == null || !animator.isRunning()) {
            return;
        }

        float progress = (float) animator.getAnimatedValue();
        float nowWidth = pulseWidth * progress;
        float nowHeight = pulseHeight * progress;
        // The growth is split evenly on both sides of a rectangle anchored at the canvas origin: a
        // width of 200 with maxScaleX 1.1 gives pulseWidth 20, and progress 0.5 then spans -5 to
        // 205.
        float startX = -nowWidth / 2;
        float startY = -nowHeight / 2;
        paint.setAlpha(255);
        canvas.drawRoundRect(startX, startY, startX + nowWidth + width, startY + nowHeight + height, cornerRadius, cornerRadius, paint);
        // a fading outer ring is drawn only while the animation is growing
        if (progress > fadeThreshold) {
            // At progress 0.5 this ring has alpha 127 and four times the growth, spanning -20 to
            // 220.
            paint.setAlpha((int) (255 - progress * 255));
            float maxChange = 4;
            nowWidth *= maxChange;
            nowHeight *= maxChange;
            startX = -nowWidth / 2;
            startY = -nowHeight / 2;
            canvas.drawRoundRect(startX, startY, startX + nowWidth + width, startY + nowHeight + height, cornerRadius, cornerRadius, paint);
        }
        // Keeping this frame's progress lets the next draw tell growing from shrinking under the
        // REVERSE repeat mode.
        fadeThreshold = progress;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        width = bounds.right - bounds.left;
        height = bounds.bottom - bounds.top;
        pulseWidth = width * scaleXDelta;
        pulseHeight = height * scaleYDelta;
    }

}
