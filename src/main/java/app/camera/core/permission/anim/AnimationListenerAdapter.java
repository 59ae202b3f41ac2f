package app.camera.core.permission.anim;

import android.view.animation.Animation;

/** An animation listener that does nothing unless a subclass overrides a step. */
public abstract class AnimationListenerAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
