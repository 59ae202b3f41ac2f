package ui.animation.interpolator;

import app.cache.model2.AspectRatio;

public interface AspectRatioOverlay {
    boolean contains(float x, float y);
    void release();
    void reset();
    void setAspectRatio(AspectRatio aspectRatio);
    void show();
}
