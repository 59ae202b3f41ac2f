package app.cache.core.core.core;

import app.editor.core.common.material.store.util.PendingItem;

/**
 * The item the editor host opens when its intent brings none: the one left pending here.
 */
public final class PendingItemStore {
    public static PendingItem pending;

    public static PendingItem get() {
        return pending;
    }
}
