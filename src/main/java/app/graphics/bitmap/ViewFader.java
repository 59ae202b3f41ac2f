/*
 * Shows a view, keeps it fully visible for one second, then fades it out over three seconds and
 * sets it GONE; the shared instance holds no state.
 */
package app.graphics.bitmap;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class ViewFader {
    public static final ViewFader instance = new ViewFader();

    /**
     * A null view is ignored; if showing it or posting the fade throws, the view is hidden at
     * once.
     */
    public final void showThenFadeOut(View and_then_hide) {
        if (and_then_hide == null) {
            return;
        }
        try {
            and_then_hide.setVisibility(View.VISIBLE);
            and_then_hide.postDelayed(() -> fadeOut(and_then_hide), 1000L);
        } catch (Exception e) {
            and_then_hide.setVisibility(View.GONE);
        }
    }
    public static final void fadeOut(final View and_then_hide) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(3000L);
        // Fill-after keeps the alpha at zero once the animation ends, and the listener then
        // removes the view from layout.
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            
            public void onAnimationStart(Animation animation) {
            }
            
            public void onAnimationRepeat(Animation animation) {
            }
            
            public void onAnimationEnd(Animation animation) {
                and_then_hide.setVisibility(View.GONE);
            }
        });
        and_then_hide.startAnimation(alphaAnimation);
    }
}
