package app.graphics.core.geometry;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The fit of a rectangle into another. */
public class Rect2FitTest {

    @Test
    public void fitInsideAndOutsideCentreTheSource() {
        Rect2 source = new Rect2(0f, 0f, 200f, 100f);
        Rect2 target = new Rect2(0f, 0f, 100f, 100f);
        Matrix2D inside = source.computeFit(target, new ScaleOption(FillMode.aspectFillInside, ScaleOption.HAlign.center, ScaleOption.VAlign.center));
        assertEquals(0.5f, inside.a, 1e-6f);
        assertEquals(0.5f, inside.d, 1e-6f);
        assertEquals(0f, inside.x, 1e-4f);
        assertEquals(25f, inside.y, 1e-4f);
        Rect2 placed = source.transform(inside);
        assertEquals(new Rect2(0f, 25f, 100f, 50f), placed);
        // a source away from the origin lands in the same place
        Rect2 away = new Rect2(10f, 0f, 200f, 100f);
        assertEquals(placed, away.transform(away.computeFit(target, new ScaleOption(FillMode.aspectFillInside, ScaleOption.HAlign.center, ScaleOption.VAlign.center))));

        Matrix2D outside = source.computeFit(target, new ScaleOption(FillMode.aspectFillOutside, ScaleOption.HAlign.center, ScaleOption.VAlign.center));
        assertEquals(1f, outside.a, 1e-6f);
        assertEquals(-50f, outside.x, 1e-4f);
        assertEquals(0f, outside.y, 1e-4f);

        Matrix2D stretch = source.computeFit(target, new ScaleOption(FillMode.stretchFill,
                ScaleOption.HAlign.left, ScaleOption.VAlign.top));
        assertEquals(0.5f, stretch.a, 1e-6f);
        assertEquals(1f, stretch.d, 1e-6f);
    }
}
