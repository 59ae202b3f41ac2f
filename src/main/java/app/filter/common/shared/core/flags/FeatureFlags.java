package app.filter.common.shared.core.flags;

/**
 * The feature bits a screen sets when it opens (nothing reads them: they are not kept).
 */
public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    private FeatureFlags() {
    }

    public final void setFlags(int flags) {
    }
}
