// A stand-in for the GPU image engine's preset list (GL shaders), which these machines lack: the
// default preset (id 0) and a filter for any other id.
package app.gpu.image.engine.core.filter;

import android.content.Context;

public final class FilterPresets {
    public static final FilterPresets INSTANCE = new FilterPresets();
    public static final PresetFilter DEFAULT = new PresetFilter(0);

    public final PresetFilter getDefault() {
        return DEFAULT;
    }

    public final PresetFilter createFilter(Context context, int id) {
        return id < 0 ? null : new PresetFilter(id);
    }
}
