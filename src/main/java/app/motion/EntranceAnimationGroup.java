package app.motion;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The animations of a panel's entrance, run together.
 */
public class EntranceAnimationGroup {
    public final List<BaseEntranceAnimation> trackers = new ArrayList<>();
    public AnimatorSet running;

    public void add(BaseEntranceAnimation tracker) {
        trackers.add(tracker);
    }

    public void start(View host) {
        cancel();
        List<Animator> animators = new ArrayList<>();
        for (BaseEntranceAnimation tracker : trackers) {
            animators.add(tracker.create(host));
        }
        running = new AnimatorSet();
        running.playTogether(animators);
        running.start();
    }

    public void cancel() {
        if (running != null) {
            running.cancel();
            running = null;
        }
    }
}
