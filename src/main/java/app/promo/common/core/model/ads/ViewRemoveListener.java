/*
 * Animator listener that detaches the boxed banner view from its container when the slide-out
 * started by SlideInRunnable finishes; the other three callbacks are empty.
 */
package app.promo.common.core.model.ads;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Ref;

public final class ViewRemoveListener implements Animator.AnimatorListener {
    public final ViewGroup val$container;
    public final Ref.ObjectRef<View> val$ref;

    public ViewRemoveListener(ViewGroup container, Ref.ObjectRef<View> ref) {
        this.val$container = container;
        this.val$ref = ref;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so the banner is removed either way,
        // which frees the tag for the next addTipView.
        this.val$container.removeView(this.val$ref.element);
    }
}
