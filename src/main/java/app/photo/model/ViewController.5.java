package app.photo.model;

import app.graphics.core.geometry.ControlPoint;

/**
 * 曲线点变化监听
 */
public interface ViewController {
    /**
     * Called with the index of the changed point and the full point array.
     */
    void showIndicatorView(int index, ControlPoint points[]);
}
