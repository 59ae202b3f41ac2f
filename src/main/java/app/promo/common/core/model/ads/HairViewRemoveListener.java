/*
 * Animator listener that removes the boxed banner view from its container when the slide-out ends;
 * the start, cancel and repeat callbacks do nothing.
 */
package app.promo.common.core.model.ads;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Ref;

public final class HairViewRemoveListener implements Animator.AnimatorListener {
    public final ViewGroup val$container;
    public final Ref.ObjectRef<View> val$ref;

    public HairViewRemoveListener(ViewGroup container, Ref.ObjectRef<View> ref) {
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
        // Android also calls onAnimationEnd after a cancel, so the banner is removed either way
        // and its tag no longer blocks addTipView.
        this.val$container.removeView(this.val$ref.element);
    }
}
