package ui.animation.interpolator;

public interface InvalidateCallback {
    void invalidate();
}
