package app.filter.base.core.util.panel;

import android.view.View;

/**
 * Turns the camera page's controls upright as the phone turns.
 */
public final class RotationAnimator {
    private RotationAnimator() {
    }

    /** Rotates the view to the given degree the shorter way round. */
    public static void animateTo(View view, int degree) {
        if (view == null) {
            return;
        }
        float from = view.getRotation() % 360f;
        float delta = (degree - from) % 360f;
        if (delta > 180f) {
            delta -= 360f;
        } else if (delta < -180f) {
            delta += 360f;
        }
        view.setRotation(from);
        view.animate().rotation(from + delta).setDuration(200L).start();
    }
}
