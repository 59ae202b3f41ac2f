/*
 * Animates a view's size and bottom margin together over 300 ms, then notifies the caller.
 * showIndicatorView builds two integer ValueAnimators whose update listeners hand each frame to
 * the static helpers applySize and applyBottomMargin. It runs both as one AnimatorSet and attaches
 * an AnimEndListener, so the callback runs when the set ends or is cancelled.
 */
package app.base.common.ui.DefaultSource.widget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SizeMarginAnimator {
    public final void showIndicatorView(final View view, int fromSize, int toSize, int fromMargin, int toMargin, final Function0<Unit> callback) {
        final int targetSize = toSize;

        ValueAnimator widthHeightAnimator = ValueAnimator.ofInt(fromSize, toSize);
        // Each frame sets width and height to the same value, so the view stays square while it
        // resizes from fromSize to toSize.
        widthHeightAnimator.addUpdateListener(animation -> applySize(targetSize, view, animation));

        ValueAnimator marginAnimator = ValueAnimator.ofInt(fromMargin, toMargin);
        marginAnimator.addUpdateListener(animation -> applyBottomMargin(targetSize, view, animation));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new AnimEndListener(callback));
        animatorSet.playTogether(widthHeightAnimator, marginAnimator);
        animatorSet.setDuration(300L);
        animatorSet.start();
    }

    public static final void applySize(int targetSize, View view, ValueAnimator animation) {
        Object animatedValue = animation.getAnimatedValue();
        Integer intValue = animatedValue instanceof Integer ? (Integer) animatedValue : null;
        // ValueAnimator.ofInt produces Integer values, so the targetSize fallback applies only if
        // some other value type arrives.
        int value = intValue != null ? intValue : targetSize;

        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null) layoutParams.width = value;

            // Width and height are each set only when layout params exist. requestLayout is needed
            // because changing the params' fields in place does not trigger a layout pass.
            layoutParams = view.getLayoutParams();
            if (layoutParams != null) layoutParams.height = value;

            view.requestLayout();
        }
    }

    public static final void applyBottomMargin(int defaultMargin, View view, ValueAnimator animation) {
        Object animatedValue = animation.getAnimatedValue();
        Integer intValue = animatedValue instanceof Integer ? (Integer) animatedValue : null;
        int bottomMargin = intValue != null ? intValue : defaultMargin;

        ViewGroup.LayoutParams layoutParams = view != null ? view.getLayoutParams() : null;
        ViewGroup.MarginLayoutParams marginParams = layoutParams instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) layoutParams
                : null;

        // A view without MarginLayoutParams gets fresh params with -2 (wrap content) for both
        // dimensions. These replace its existing params, so their width and height are lost. The
        // size animator then writes into the new params on its next frame.
        if (marginParams == null) {
            marginParams = new ViewGroup.MarginLayoutParams(-2, -2);
        }

        marginParams.bottomMargin = bottomMargin;

        if (view != null) {
            view.setLayoutParams(marginParams);
            view.requestLayout();
        }
    }

    /**
     * Shared instance. The class has no fields, so one object serves every caller.
     */
    public static final SizeMarginAnimator INSTANCE = new SizeMarginAnimator();
}
