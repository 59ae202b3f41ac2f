package app.filter.vignette;

import app.gl.render.effect.ProgramSink;
import app.graphics.core.geometry.Orientation;

/**
 * The base of the adjustments (contrast, highlights, vignette): an upright OrientedFilter over the
 * adjustment's program, whose uniforms the adjustment sets.
 */
public class AdjustmentFilter extends OrientedFilter {
    public AdjustmentFilter(ProgramSink sink) {
        super(sink, Orientation.UP);
    }
}
