package app.motion;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * A text that slides up a little and fades in, after the given delay in milliseconds.
 */
public class SlideUpFadeTracker extends BaseEntranceAnimation {
    public static final long DURATION = 250L;
    public final long delay;

    public SlideUpFadeTracker(long delay) {
        this.delay = delay;
    }

    @Override
    public Animator create(View host) {
        View view = target != null ? target : host;
        view.setVisibility(View.VISIBLE);
        float shift = view.getResources().getDisplayMetrics().density * 12;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, shift, 0f));
        set.setDuration(DURATION);
        set.setStartDelay(delay);
        return set;
    }
}
