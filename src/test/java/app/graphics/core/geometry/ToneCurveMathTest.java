package app.graphics.core.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

/** Tone curve spline and the fit of a rectangle into another. */
public class ToneCurveMathTest {

    @Test
    public void identityCurveGivesNoOffsets() {
        List<Float> values = CurveUtil.computeValues(new ControlPoint[]{
                new ControlPoint(0f, 0f), new ControlPoint(128f, 128f), new ControlPoint(255f, 255f)});
        assertEquals(256, values.size());
        for (float v : values) {
            assertEquals(0f, v, 1e-3f);
        }
        assertNull(CurveUtil.computeValues(new ControlPoint[0]));
    }

    @Test
    public void raisedMidPointBendsTheCurveUpAndStaysInRange() {
        // unsorted on purpose: the points are sorted by x first
        List<Float> values = CurveUtil.computeValues(new ControlPoint[]{
                new ControlPoint(255f, 255f), new ControlPoint(128f, 192f), new ControlPoint(0f, 0f)});
        assertEquals(256, values.size());
        assertEquals(64f, values.get(128), 1e-3f);
        assertEquals(0f, values.get(0), 1e-3f);
        assertEquals(0f, values.get(255), 1e-3f);
        for (int i = 1; i < 255; i++) {
            assertTrue(values.get(i) > 0f);
            float out = i + values.get(i);
            assertTrue(out <= 255f);
        }
        // a curve starting late is flat at 0 below its first point
        List<Float> late = CurveUtil.computeValues(new ControlPoint[]{
                new ControlPoint(50f, 0f), new ControlPoint(255f, 255f)});
        assertEquals(256, late.size());
        assertEquals(-10f, late.get(10), 1e-3f);
    }

    @Test
    public void fitInsideAndOutsideCentreTheSource() {
        Rect2 source = new Rect2(0f, 0f, 200f, 100f);
        Rect2 target = new Rect2(0f, 0f, 100f, 100f);
        Matrix2D inside = source.computeFit(target, new ScaleOption(FillMode.aspectFillInside));
        assertEquals(0.5f, inside.a, 1e-6f);
        assertEquals(0.5f, inside.d, 1e-6f);
        assertEquals(0f, inside.x, 1e-4f);
        assertEquals(25f, inside.y, 1e-4f);
        Rect2 placed = source.transform(inside);
        assertEquals(new Rect2(0f, 25f, 100f, 50f), placed);

        Matrix2D outside = source.computeFit(target, new ScaleOption(FillMode.aspectFillOutside));
        assertEquals(1f, outside.a, 1e-6f);
        assertEquals(-50f, outside.x, 1e-4f);
        assertEquals(0f, outside.y, 1e-4f);

        Matrix2D stretch = source.computeFit(target, new ScaleOption(FillMode.stretchFill,
                ScaleOption.HAlign.left, ScaleOption.VAlign.top));
        assertEquals(0.5f, stretch.a, 1e-6f);
        assertEquals(1f, stretch.d, 1e-6f);
    }
}
