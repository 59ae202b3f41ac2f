package ui.animation.interpolator;

import android.os.SystemClock;

public abstract class Companion {
    public static class DefaultImpls extends Companion {
        @Override
        public long now() {
            return SystemClock.uptimeMillis();
        }
    }

    public abstract long now();
}
