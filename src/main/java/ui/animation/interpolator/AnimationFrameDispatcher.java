package ui.animation.interpolator;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

public class AnimationFrameDispatcher implements InvalidateCallback {
    public final List<AnimationFrameCallback> callbacks = new ArrayList<>();

    public final AnimationClock clock;

    public boolean drawing = false;

    public boolean invalidatePending = false;

    public long lastTime = 0;

    public final InvalidateCallback parent;

    public long currentTime = 0;

    public AnimationFrameDispatcher(InvalidateCallback parent, AnimationClock clock) {
        this.parent = parent;
        this.clock = clock;
    }

    @Override
    public void invalidate() {
        if (!drawing && !invalidatePending) {
            parent.invalidate();
            lastTime = clock.now();
        }
        invalidatePending = true;
    }

    public void draw(Canvas canvas) {
        drawing = true;
        invalidatePending = false;
        currentTime = clock.now();
        if (lastTime <= 0) {
            lastTime = currentTime;
        }
        long elapsedTime = currentTime - lastTime;
        lastTime = currentTime;
        for (AnimationFrameCallback callback : callbacks) {
            if (callback.isActive()) {
                callback.draw(currentTime, elapsedTime, canvas);
            }
        }

        if (invalidatePending) {
            parent.invalidate();
        } else {
            lastTime = -1; // reset
        }
        drawing = false;
    }

    public long getTime() {
        if (drawing) {
            return currentTime;
        } else if (invalidatePending) {
            return lastTime;
        }
        return clock.now();
    }
}
