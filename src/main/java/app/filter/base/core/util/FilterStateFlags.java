package app.filter.base.core.util;

/**
 * Flags are static, so every instance, including INSTANCE, shares them.
 */
public final class FilterStateFlags {
    public static final FilterStateFlags INSTANCE = new FilterStateFlags();
    /**
     * Both flags start false until set.
     */
    public static boolean enabled = false;
    public static boolean loaded = false;

    public final void setEnabled(boolean value) {
        enabled = value;
    }


    public final boolean isLoaded() {
        return loaded;
    }

    public final void setLoaded(boolean value) {
        loaded = value;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
