package app.filter.common.shared.core.flags;

/**
 * The feature bits the running screens have set; a screen sets its bit when it opens.
 */
public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    public int flags;

    private FeatureFlags() {
    }

    public final void setFlags(int flags) {
        this.flags = flags;
    }
}
