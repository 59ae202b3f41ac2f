package ui.animation.interpolator;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Ripple extends AnimatedEffect {
    static {
        app.base.common.StringDecoder.decode("");
    }

    /**
     * Creates a new ripple animation.
     *
     * @param cb      callback for invalidation of the parent
     * @param paint   the paint that controls the color of the ripple
     * @param originX the x coordinate that this ripple originates at
     * @param originY the y coordinate that this ripple originates at
     */
    public Ripple(InvalidateCallback cb, Paint paint, float originX, float originY) {
        super(cb, paint, originX, originY);
    }

    @Override
    public void draw(long now, long elapsed, Canvas canvas) {
        float radius = spring.update(elapsed);
        updateState(now);
        if (!isActive()) {
            return;
        }

        cb.invalidate();

        // alpha depends on the current phase of the animation
        int a;
        if (state == INSTANCE.GROWING) {
            float t = MathUtils.progress(now, startTime, duration);
            a = (int) MathUtils.lerp(0, 255, fadeInInterpolator.getInverse(t));
        } else if (state == INSTANCE.FADING) {
            float t = MathUtils.progress(now, fadeOutStart, fadeOutDuration);
            a = (int) MathUtils.lerp(255, 0, fadeOutInterpolator.getInverse(t));
        } else if (state == INSTANCE.PULSING) {
            float t = MathUtils.progress(now, pulseStart, 64f);
            a = (int) MathUtils.lerp(255, 0, fadeOutInterpolator.getInverse(t));
        } else if (state == INSTANCE.DONE) {
            a = 0;
        } else {
            a = 255;
        }

        paint.setAlpha(a);
        canvas.drawCircle(centerX(), centerY(), radius, paint);
    }

    public final void updateState(long now) {
        if (state == INSTANCE.DONE) {
            return;
        }
        // growing ends once its duration has passed
        if (state == INSTANCE.GROWING && now > startTime + duration) {
            state = INSTANCE.SETTLING;
        }

        // change state to fading once the spring has come to rest
        if (state == INSTANCE.SETTLING && !spring.isMoving()) {
            state = INSTANCE.FADING;
            fadeOutStart = now;
        }

        // finish animation once it's fully faded
        if (state == INSTANCE.FADING && now > fadeOutStart + fadeOutDuration) {
            state = INSTANCE.DONE;
        }
        // finish a pulse after 64 ms
        if (state == INSTANCE.PULSING && now > pulseStart + 64f) {
            state = INSTANCE.DONE;
        }
    }
}
