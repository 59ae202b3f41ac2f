/*
 * Slides a view vertically over 500 ms by setting its Y on every animation frame, moving between
 * minus its height and zero. The boolean chooses the direction, and an optional Companion listener
 * is told when the slide ends.
 */
package app.base.common.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class SlideAnimator {
    public static final SlideAnimator INSTANCE = new SlideAnimator();

    public final void animate(boolean animatedFromTop, View contentView, final View animatedView, final Companion listenerAdapter) {
        if (animatedView == null) {
            return;
        }

        // ViewHeightUtils supplies the distance to travel.
        int viewHeight = ViewHeightUtils.getHeight(animatedView);

        // With a height of 300, sliding in runs from -300 to 0, and sliding out runs from 0 to
        // -300, which moves the view above its parent's top.
        ValueAnimator animator = ValueAnimator.ofFloat(animatedFromTop ? -viewHeight : 0, animatedFromTop ? 0 : -viewHeight);
        animator.setDuration(500);
        animator.setRepeatCount(0);
        animator.addUpdateListener(animation -> {
            updateViewY(animatedView, animation);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The listener is optional; callers that only show the popup pass null.
                if (listenerAdapter != null) {
                    listenerAdapter.onEnd();
                }
            }
        });
        animator.start();
    }

    public static final void updateViewY(View view, ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        Intrinsics.checkNotNull(animatedValue, StringDecoder.decode("Dx9VOU0CC1c7AhVKWzBNAgtKIU0VBRk7Ag9HVyABDUpNLB0ESlI6GQ0DV3srDQVYIQ=="));
        // setY places the view relative to its parent, so a value of 0 puts it at the parent's top
        // edge.
        view.setY((Float) animatedValue);
    }

    /**
     * A single-method callback that runs once the animation has ended.
     */
    public interface Companion {
        void onEnd();
    }
}
