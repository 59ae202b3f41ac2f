package app.core.base.common.config.companion;

/**
 * Whether the store's entries changed since the tabs were built (an unlock, a purchase): a tab
 * that was built before redraws its list when it comes to the front.
 */
public final class StoreChangedFlag {
    public static final StoreChangedFlag INSTANCE = new StoreChangedFlag();

    public boolean value;

    private StoreChangedFlag() {
    }

    public final boolean getValue() {
        return value;
    }
}
