package app.core.base.common.config.companion;

/**
 * Whether the store's entries changed since the tabs were built (an unlock, a purchase): a tab
 * that was built before redraws its list when it comes to the front.
 */
public final class Companion {
    public static final Companion INSTANCE = new Companion();

    public boolean value;

    private Companion() {
    }

    public final boolean getValue() {
        return value;
    }
}
