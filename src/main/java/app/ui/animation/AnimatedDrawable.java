/*
 * Base for drawables driven by a ValueAnimator that subclasses create: each animation frame calls
 * invalidateSelf so the drawable redraws, and cancelAnimator stops and detaches the animator.
 */
package app.ui.animation;

import android.animation.ValueAnimator;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public abstract class AnimatedDrawable extends Drawable implements ValueAnimator.AnimatorUpdateListener {

    public ValueAnimator animator;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        invalidateSelf();
    }

    public void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            // The draw methods of the subclasses here return early when animator is null, so after
            // this the drawable draws nothing.
            animator = null;
        }
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public boolean isProjected() {
        return true;
    }
}
