/*
 * Adapts a Kotlin no-argument callback to an Animator listener. It runs the callback once the
 * animation finishes, whether it ends normally or is cancelled, and ignores start and repeat
 * events.
 */
package app.base.common.ui.DefaultSource.widget;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimEndListener implements Animator.AnimatorListener {

    public AnimEndListener(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A null callback turns both the end and cancel handlers into no-ops.
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    public final Function0<Unit> callback;
}
