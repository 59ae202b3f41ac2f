package app.gpuimage.effect.params;

/**
 * The settings a filter group (FilterGroup) holds for its passes: two optional parts (the callers only
 * make the default one and copy it; AppContextHolder2, out of the build, reads the first as its
 * frame and blend settings).
 */
public final class FilterGroupSettings {
    public final EffectBundle bundle;
    public final Object extra;

    public FilterGroupSettings(EffectBundle bundle, Object extra) {
        this.bundle = bundle;
        this.extra = extra;
    }

    // Bits 1 and 2 of the mask leave the parts unset.
    public FilterGroupSettings(EffectBundle bundle, Object extra, int mask, Object marker) {
        this((mask & 1) != 0 ? null : bundle, (mask & 2) != 0 ? null : extra);
    }

    public final EffectBundle getBundle() {
        return bundle;
    }

    public final FilterGroupSettings copy() {
        return new FilterGroupSettings(bundle, extra);
    }
}
