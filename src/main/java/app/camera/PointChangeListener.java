/*
 * Callback receiving a changed point's index and the curve's control point array.
 */
package app.camera;

import app.graphics.core.geometry.ControlPoint;

/**
 * 曲线点变化监听
 */
public interface PointChangeListener {
    void onPointsChanged(int index, ControlPoint points[]);
}
