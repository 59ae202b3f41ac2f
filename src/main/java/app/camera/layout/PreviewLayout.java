/*
 * Holds a primary and a secondary edge and decides which of them a layout pass handles first.
 * orient computes a slope in which edgeLength stands in for the secondary's horizontal value and
 * rotation for the primary's vertical value. It compares that slope with width and reorders the
 * shared OrientationPair in place. layout then reads the same pair and lays out each non-null edge
 * in that order, while subclasses supply apply.
 */
package app.camera.layout;

import static app.camera.core.common.device.ui.bounds.Edge.BOTTOM;
import static app.camera.core.common.device.ui.bounds.Edge.LEFT;
import static app.camera.core.common.device.ui.bounds.Edge.RIGHT;
import static app.camera.core.common.device.ui.bounds.Edge.TOP;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import app.cache.model2.AspectRatio;
import app.camera.core.common.device.ui.bounds.Edge;
import app.ui.draw.arc.path.OrientationPair;

public abstract class PreviewLayout {

    /**
     * Read on every slopeFor call, so reassigning them changes later orient results, but the pair
     * built in the constructor keeps its old edges until orient runs again.
     */
    public Edge primary, secondary;
    public OrientationPair orientation;

    public PreviewLayout(Edge primary, Edge secondary) {
        this.primary = primary;
        this.secondary = secondary;
        // One pair instance lives as long as this object: orient reorders it in place and
        // getOrientation returns it, so anyone holding the pair sees the new order.
        this.orientation = new OrientationPair(primary, secondary);
    }

    /**
     * Returns the current orientation pair.
     *
     * @see #orient(float, float, float)
     */
    public OrientationPair getOrientation() {
        return orientation;
    }

    public abstract void apply(float edgeLength, float rotation, float ty, @NonNull RectF viewport, float width);

    public void layout(float edgeLength, float rotation, @NonNull RectF viewport, float ty) {
        // Retrieve the orientation.
        final OrientationPair orientation = getOrientation();

        // Apply at both of the edges.
        Edge first = orientation.first, second = orientation.second;
        // A null edge is skipped; both edges get the same viewport, offset and a scale of 1.
        if (first != null) first.layout(edgeLength, rotation, viewport, ty, 1.0F);
        if (second != null) second.layout(edgeLength, rotation, viewport, ty, 1.0F);
    }

    public final float slopeFor(float edgeLength, float rotation) {
        // Only the matching edge takes a passed value: with primary TOP and secondary LEFT, slope
        // receives (edgeLength, rotation, RIGHT.getValue(), BOTTOM.getValue()).
        final float leftValue = secondary == LEFT ? edgeLength : LEFT.getValue();
        final float topValue = primary == TOP ? rotation : TOP.getValue();
        final float rightValue = secondary == RIGHT ? edgeLength : RIGHT.getValue();
        final float bottomValue = primary == BOTTOM ? rotation : BOTTOM.getValue();
        return AspectRatio.slope(leftValue, topValue, rightValue, bottomValue);
    }

    public OrientationPair orient(float edgeLength, float rotation, float width) {
        // Compute the slope.
        if (slopeFor(edgeLength, rotation) > width) {
            // Secondary edge first.
            orientation.first = secondary;
            orientation.second = primary;
        } else {
            // Primary edge first.
            orientation.first = primary;
            orientation.second = secondary;
        }

        // Return the OrientationPair.
        return orientation;
    }

}
