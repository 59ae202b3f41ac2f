package app.base.common.ui.editor.adjust.curve;

import app.graphics.core.geometry.ControlPoint;

/**
 * Listener of a tone curve (ToneCurveView): the points while a finger moves them, and once more
 * when the finger lifts. ToneCurveView2 implements it for its four curves.
 */
public interface ToneCurveListener {
    void onCurvePointsChanged(ControlPoint[] controlPoints);

    void onCurvePointsFinished(ControlPoint[] controlPoints);
}
