/*
 * A PointF whose coordinates can be recomputed from a start and an end Anchor through
 * GeometryTools.
 */
package app.startup2.common.model.route.layout.geo;

import android.graphics.PointF;

import app.base.common.ui.activity.screen.tools.Anchor;
import app.base.common.ui.activity.screen.tools.GeometryTools;

public class PathPoint extends PointF {
    public Anchor start;
    public Anchor end;

    public PathPoint() {
    }

    public PathPoint(float x, float y) {
        super(x, y);
    }

    /**
     * x and y stay at zero here until update runs with both anchors set.
     */
    public PathPoint(Anchor start, Anchor end) {
        this.start = start;
        this.end = end;
    }

    // Recomputes this point from both anchors once they are set.
    public void update() {
        // If either anchor is null, nothing happens and the current x and y are kept.
        if (start != null && end != null) {
            GeometryTools.bind(this, start, end);
        }
    }
}
