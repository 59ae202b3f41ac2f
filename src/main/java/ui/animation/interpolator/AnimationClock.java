package ui.animation.interpolator;

import android.os.SystemClock;

public abstract class AnimationClock {
    public static class DefaultImpls extends AnimationClock {
        @Override
        public long now() {
            return SystemClock.uptimeMillis();
        }
    }

    public abstract long now();
}
