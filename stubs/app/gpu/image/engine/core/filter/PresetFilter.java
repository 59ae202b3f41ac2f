// A stand-in for the GPU image engine's preset filter (GL shaders), which these machines lack.
package app.gpu.image.engine.core.filter;

import app.gpu.image.engine.core.filter.base.ImageFilter;

public class PresetFilter extends ImageFilter {
    public final int id;

    public PresetFilter(int id) {
        this.id = id;
    }
}
