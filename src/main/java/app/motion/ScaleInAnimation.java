package app.motion;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The panel grows from a little smaller to its size as it appears.
 */
public class ScaleInAnimation extends BaseEntranceAnimation {
    public static final long DURATION = 200L;

    @Override
    public Animator create(View host) {
        View view = target != null ? target : host;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 0.9f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.9f, 1f));
        set.setDuration(DURATION);
        return set;
    }
}
