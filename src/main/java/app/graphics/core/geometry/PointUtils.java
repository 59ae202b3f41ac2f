/*
 * Maps every ControlPoint of an array through one Matrix2D and returns a presized list with the
 * results in the same order.
 */
package app.graphics.core.geometry;

import java.util.ArrayList;
import java.util.List;

public final class PointUtils {
    public static List<ControlPoint> transformAll(ControlPoint[] points, Matrix2D matrix) {
        ArrayList<ControlPoint> destination = new ArrayList<>(points.length);

        for (ControlPoint item : points) {
          destination.add(item.transform(matrix));
        }

        return destination;
    }
}
