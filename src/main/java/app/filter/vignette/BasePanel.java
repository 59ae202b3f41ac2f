package app.filter.vignette;

import app.gl.render.effect.ProgramSink;
import app.graphics.core.geometry.Orientation;

/**
 * The base of the adjustments (contrast, highlights, vignette): an upright OrientedFilter over the
 * adjustment's program, whose uniforms the adjustment sets.
 */
public class BasePanel extends OrientedFilter {
    public BasePanel(ProgramSink sink) {
        super(sink, Orientation.UP);
    }
}
