package app.graphics.core.geometry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Tone curve maths: a natural cubic spline through the control points of a curve (levels 0..255
 * on both axes), sampled at every input level.
 */
public final class CurveUtil {

    public static ArrayList<ControlPoint> toPointList(ControlPoint[] points) {
        return new ArrayList<>(Arrays.asList(points));
    }

    /**
     * For each input level 0..255, how far the curve lies from the identity line (output minus
     * input, negative below it); null for no points.
     */
    public static ArrayList<Float> computeValues(ControlPoint[] points) {
        if (points == null || points.length <= 0) {
            return null;
        }
        ControlPoint[] sorted = points.clone();
        Arrays.sort(sorted, new Comparator<ControlPoint>() {
            @Override
            public int compare(ControlPoint a, ControlPoint b) {
                return Float.compare(a.getX(), b.getX());
            }
        });
        List<ControlPoint> spline = splineCurve(sorted);
        if (spline == null || spline.isEmpty()) {
            return null;
        }
        ControlPoint first = spline.get(0);
        if (first.getX() > 0) {
            for (int i = (int) first.getX() - 1; i >= 0; i--) {
                spline.add(0, new ControlPoint(i, 0f));
            }
        }
        ControlPoint last = spline.get(spline.size() - 1);
        if (last.getX() < 255) {
            for (int i = (int) last.getX() + 1; i <= 255; i++) {
                spline.add(new ControlPoint(i, 255f));
            }
        }
        ArrayList<Float> values = new ArrayList<>(spline.size());
        for (ControlPoint p : spline) {
            values.add(p.getY() - p.getX());
        }
        return values;
    }

    /** The spline sampled at each integer x from the first point to the last. */
    static List<ControlPoint> splineCurve(ControlPoint[] points) {
        double[] sd = secondDerivative(points);
        int n = points.length;
        if (sd == null) {
            return n == 1 ? new ArrayList<>(Collections.singletonList(points[0])) : null;
        }
        ArrayList<ControlPoint> output = new ArrayList<>(n + 1);
        for (int i = 0; i < n - 1; i++) {
            ControlPoint cur = points[i];
            ControlPoint next = points[i + 1];
            for (int x = (int) cur.getX(); x < (int) next.getX(); x++) {
                double t = (x - cur.getX()) / (next.getX() - cur.getX());
                double a = 1 - t;
                double b = t;
                double h = next.getX() - cur.getX();
                double y = a * cur.getY() + b * next.getY()
                        + (h * h / 6) * ((a * a * a - a) * sd[i] + (b * b * b - b) * sd[i + 1]);
                y = Math.max(0.0, Math.min(255.0, y));
                output.add(new ControlPoint(x, (float) y));
            }
        }
        // the last point is not reached by the loop above
        ControlPoint end = points[n - 1];
        output.add(new ControlPoint(end.getX(), end.getY()));
        return output;
    }

    /** Second derivatives of the natural spline at the points (tridiagonal solve); null for fewer than two. */
    static double[] secondDerivative(ControlPoint[] points) {
        int n = points.length;
        if (n <= 1) {
            return null;
        }
        double[][] matrix = new double[n][3];
        double[] result = new double[n];
        matrix[0][1] = 1;
        for (int i = 1; i < n - 1; i++) {
            ControlPoint p1 = points[i - 1];
            ControlPoint p2 = points[i];
            ControlPoint p3 = points[i + 1];
            matrix[i][0] = (p2.getX() - p1.getX()) / 6.0;
            matrix[i][1] = (p3.getX() - p1.getX()) / 3.0;
            matrix[i][2] = (p3.getX() - p2.getX()) / 6.0;
            result[i] = (p3.getY() - p2.getY()) / (double) (p3.getX() - p2.getX())
                    - (p2.getY() - p1.getY()) / (double) (p2.getX() - p1.getX());
        }
        matrix[n - 1][1] = 1;
        for (int i = 1; i < n; i++) {
            double k = matrix[i][0] / matrix[i - 1][1];
            matrix[i][1] -= k * matrix[i - 1][2];
            matrix[i][0] = 0;
            result[i] -= k * result[i - 1];
        }
        for (int i = n - 2; i >= 0; i--) {
            double k = matrix[i][2] / matrix[i + 1][1];
            matrix[i][1] -= k * matrix[i + 1][0];
            matrix[i][2] = 0;
            result[i] -= k * result[i + 1];
        }
        double[] out = new double[n];
        for (int i = 0; i < n; i++) {
            out[i] = result[i] / matrix[i][1];
        }
        return out;
    }
}
