package ui.animation.interpolator;

public interface StatusBarHelper {
    void invalidate();
}
