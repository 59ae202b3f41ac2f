package app.motion;

import android.animation.Animator;
import android.view.View;

/**
 * One animation of a panel's entrance: it runs on the view it is attached to, or on the panel itself.
 */
public abstract class BaseEntranceAnimation {
    public View target;

    public void attach(View view) {
        this.target = view;
    }

    /** The animation, on the attached view or else on the given panel. */
    public abstract Animator create(View host);
}
