package app.graphics.pattern;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.puzzle.resource.common.adapter.patterns.base.PatternItem;

/** The straight collage layouts divide their bounds into the cells each variant names. */
@RunWith(RobolectricTestRunner.class)
public class CollageLayoutTest {

    private static void assertCell(RectF cell, float left, float top, float right, float bottom) {
        assertEquals(left, cell.left, 1e-4f);
        assertEquals(top, cell.top, 1e-4f);
        assertEquals(right, cell.right, 1e-4f);
        assertEquals(bottom, cell.bottom, 1e-4f);
    }

    private static float coveredArea(List<RectF> cells) {
        float sum = 0f;
        for (RectF c : cells) {
            sum += c.width() * c.height();
        }
        return sum;
    }

    @Test
    public void gridVariantCutsEightEqualCellsInReadingOrder() {
        ModeLayoutPattern grid = new ModeLayoutPattern(0);
        grid.bounds.set(0f, 0f, 400f, 200f);
        List<RectF> cells = grid.layout();
        assertEquals(8, cells.size());
        assertCell(cells.get(0), 0f, 0f, 100f, 100f);
        assertCell(cells.get(3), 300f, 0f, 400f, 100f);
        assertCell(cells.get(4), 0f, 100f, 100f, 200f);
    }

    @Test
    public void stepsAddressTheCellsLeftByTheStepsBefore() {
        // a band of 2/3 on top, the rest cut in three columns
        List<RectF> four = new FireEffect(2).layout();
        assertEquals(4, four.size());
        assertCell(four.get(0), 0f, 0f, 1f, 2f / 3f);
        assertCell(four.get(1), 0f, 2f / 3f, 1f / 3f, 1f);
        assertEquals(1f, coveredArea(four), 1e-4f);

        // as above, then a cross in the top band: seven cells
        PatternItem seven = new PlayerFrames(3);
        assertEquals(7, seven.layout().size());
        assertCell(seven.getAreas().get(0), 0f, 0f, 0.5f, 1f / 3f);

        // a cross at 2/3 x 1/2, then the lower right and lower left cells halved
        List<RectF> six = new app.puzzle.resource.common.layout.pattern.MultiModePatternLayout(2).layout();
        assertEquals(6, six.size());
        assertEquals(1f, coveredArea(six), 1e-4f);

        // a mode beyond the variants is kept and falls back to a layout
        assertEquals(3, new ExplosionEffect(9).layout().size());
    }
}
