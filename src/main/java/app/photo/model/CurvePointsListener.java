package app.photo.model;

import app.graphics.core.geometry.ControlPoint;

public interface  CurvePointsListener {
    /**
     * Receives the current curve points so the panel can show its indicator.
     */
    void  showIndicatorView(ControlPoint points[]);
    void onPointsChanged(ControlPoint[] points);
}
