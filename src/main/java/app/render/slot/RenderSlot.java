package app.render.slot;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.gpuimage.model.core.params.RenderSlotConfig;

public final class RenderSlot {

    public int index;
    public RenderSlotConfig owner;

    public int getIndex() {
        return this.index;
    }

    public RenderSlotConfig getOwner() {
        return this.owner;
    }

    public void setIndex(int i) {
        this.index = i;
    }

    public void setOwner(RenderSlotConfig config) {
        this.owner = config;
    }

    public RenderSlot(String str, int index, RenderSlotConfig config) {
        this.index = index;
        this.owner = config;
    }

    // Applies the default values for the arguments flagged in mask
    public RenderSlot(String str, int index, RenderSlotConfig config, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults the name, bit 2 sets index to -1, bit 4 builds a fresh RenderSlotConfig; the
        // all-bits call with mask 7 ignores every passed argument.
        this((mask & 1) != 0 ? "name0" : str, (mask & 2) != 0 ? -1 : index,
                (mask & 4) != 0 ? new RenderSlotConfig(null, null, 3, null) : config);
    }

    /**
     * Equivalent to mask 7: index -1 and a new default RenderSlotConfig, never null.
     */
    public RenderSlot() {
        this(null, 0, null, 7, null);
    }

    public void setName(String str) {

    }
}
