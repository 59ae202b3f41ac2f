package app.startup2;

import adapter.holder.HolderListItem;

/**
 * Stateless singleton item with no fields.
 */
public final class EmptyItem implements HolderListItem {
    public static final EmptyItem INSTANCE = new EmptyItem();
    private EmptyItem() {}
}
