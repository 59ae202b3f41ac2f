package app.gpuimage.model.core.params;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The settings a render slot (app/render/slot/RenderSlot) belongs to. Its callers only make the
 * default one (both arguments left out), so what the two arguments hold is not known: they are
 * kept as given.
 */
public final class RenderSlotConfig {
    public final String first;
    public final String second;

    public RenderSlotConfig(String first, String second) {
        this.first = first;
        this.second = second;
    }

    // Bits 1 and 2 of the mask: the argument was left out, null is kept.
    public RenderSlotConfig(String first, String second, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : first, (mask & 2) != 0 ? null : second);
    }
}
