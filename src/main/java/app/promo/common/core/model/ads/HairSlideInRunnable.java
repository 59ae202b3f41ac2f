/*
 * Slides the banner from its resting position off to the left over 3 seconds with an accelerating
 * curve, then lets HairViewRemoveListener detach it. TrialRewardAdListener posts it six seconds
 * after the slide-in ends.
 */
package app.promo.common.core.model.ads;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import kotlin.jvm.internal.Ref;

import app.base.common.util.ScreenMeasureUtils;

public final class HairSlideInRunnable implements Runnable {
    public final Ref.ObjectRef<View> val$ref;
    public final ViewGroup val$container;

    public HairSlideInRunnable(Ref.ObjectRef<View> ref, ViewGroup container) {
        this.val$ref = ref;
        this.val$container = container;
    }

    @Override
    public final void run() {
        // Ending at minus the full screen width moves the banner wholly off the left edge, since
        // its width is below the screen width.
        ObjectAnimator animate2 = ObjectAnimator.ofFloat(this.val$ref.element, "translationX", 0.0f, -ScreenMeasureUtils.screenWidth());
        animate2.setDuration(3000L);
        animate2.setInterpolator(new AccelerateInterpolator());
        animate2.addListener(new HairViewRemoveListener(this.val$container, this.val$ref));
        animate2.start();
    }
}
