package ui.animation.interpolator;

import android.graphics.Canvas;

public interface AnimationFrameCallback {
    void draw(long now, long elapsed, Canvas canvas);

    boolean isActive();
}
