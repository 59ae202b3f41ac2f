/*
 * Point change listener that ignores both add and remove notifications, for places needing a
 * listener but no reaction.
 */
package app.camera;

import app.base.common.core.widget.PointEditor;
import app.base.common.core.widget.point.ControlPoint;

public final class NoOpListener implements PointEditor.PointChangeListener {
    @Override
    public void onItemRemoved(int i, ControlPoint point) {
    }
    @Override
    public void onItemAdded(int i, ControlPoint point, boolean z) {
    }
}
