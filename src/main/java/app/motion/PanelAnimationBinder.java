package app.motion;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Runs a panel's entrance animations and keeps them per panel, so that the next show or a hide stops
 * the ones still running.
 */
public final class PanelAnimationBinder {
    public static final Map<View, EntranceAnimationGroup> BOUND = new WeakHashMap<>();

    public static void bindView(View view, EntranceAnimationGroup animations) {
        BOUND.put(view, animations);
        animations.start(view);
    }

    /** Stops the panel's running animations and puts it back to its size. */
    public static void resetView(View view) {
        EntranceAnimationGroup animations = BOUND.get(view);
        if (animations != null) {
            animations.cancel();
        }
        view.setScaleX(1f);
        view.setScaleY(1f);
    }

    public static void releaseView(View view) {
        BOUND.remove(view);
    }
}
