/*
 * Plays the cutedit and fade animation resources on a view through one animate helper. That helper
 * sets the duration, applies a decelerating interpolator and wires optional start and end
 * callbacks. The slide helpers use 300 ms and the fade uses 200 ms. isFinishing2 gates the work:
 * nothing starts when the view is null or its context is a finishing Activity. The end callback is
 * also skipped if that condition became true while the animation ran.
 */
package app.ui.anim;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import com.camera.menu.R;

public class AnimUtils {

    public static void slideDownIn(final View view) {
        animate(view, 300, R.anim.cutedit_down_in, null, null);
    }

    public static void fadeIn(View view) {
        animate(view, 200, R.anim.fscv_fade_in, null, null);
    }

    public static boolean isFinished(View view) {
        return isFinishing2(view);
    }

    /**
     * If the view is null or finishing when this is called, the animation never starts and the
     * runnable never runs.
     */
    public static void slideDownOut(final View view, final Runnable runnable) {
        animate(view, 300, R.anim.cutedit_down_out, null, runnable);
    }

    public static void slideUpOut(final View view, final Runnable runnable) {
        animate(view, 300, R.anim.cutedit_up_out, null, runnable);
    }

    // A missing view counts as finished.
    /** Stops the animations running on a group and its children. */
    public static void clear(android.view.ViewGroup group) {
        group.clearAnimation();
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).clearAnimation();
        }
    }

    /**
     * Only an Activity context can report finishing; any other context, such as an application
     * context or a wrapper, counts as not finished.
     */
    public static boolean isFinishing2(View v) {
        if(v == null) {
            return true;
        }
        Context c = v.getContext();
        if(c instanceof Activity) {
            return ((Activity) c).isFinishing();
        }
        return false;
    }

    public static void animate(final View view, int duration,  int anim, final Runnable onAnimStart, final Runnable onAnimEnd) {
        if (isFinishing2(view)) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), anim);
        // The duration passed in overrides any duration set in the animation resource.
        animation.setDuration(duration);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation animation1) {
                // The listener is detached and the animation cleared before the callback runs, so
                // the view is left without a pending animation.
                animation1.setAnimationListener(null);
                view.clearAnimation();
                // This check is repeated here because the Activity may have started finishing
                // during the animation.
                if (!isFinished(view) && onAnimEnd != null) {
                    onAnimEnd.run();
                }
            }

            @Override
            public void onAnimationStart(Animation arg0) {
                if(onAnimStart != null) {
                    onAnimStart.run();
                }
            }
        });
        view.startAnimation(animation);
    }

}
